package com.bs.doostino.app.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.network.ApiClient;
import app.profile.ProfilePopup;

import com.bs.doostino.app.PreferenceStore;
import com.bs.doostino.app.TestApp;
import com.bs.doostino.app.model.MessageModel;
import com.bs.doostino.app.model.Users;
import com.bs.doostino.app.myApplication;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.std.doostino.app.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.webrtc.PeerConnection;

import java.time.Duration;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import server.StandInServer;

/**
 * A call between the app's user and another device (a plain WebSocket client) through the
 * stand-in server's signalling.
 */
@RunWith(RobolectricTestRunner.class)
public class CallTest {
    /**
     * A minimal SDP with one audio line, sent by B both as its offer and as its answer.
     */
    private static final String OFFER = "v=0\r\nm=audio 9 UDP/TLS/RTP/SAVPF 111\r\na=mid:audio\r\n";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every message B's socket receives, filled on OkHttp's reader thread and drained by next.
     */
    private final BlockingQueue<JsonObject> other = new LinkedBlockingQueue<>();
    private String me, peer;
    private WebSocket socket;
    private ActivityController<CallActivity> controller;

    @Before
    public void signIn() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        peer = TestApp.signUp(UUID.randomUUID().toString(), "male", "B").getId();
        // Read between the two sign-ups, so it is B's token; after the second sign-up the stored
        // token is A's.
        String token = PreferenceStore.getToken(app).getToken();
        me = TestApp.signUp(UUID.randomUUID().toString(), "female", "A").getId();
        myApplication.Companion.openSocket(app);
        TestApp.waitFor(() -> myApplication.socketOpen);
        Request request = new Request.Builder().url("http://127.0.0.1:8585/socket").header("Authorization", "Bearer " + token).build();
        socket = new OkHttpClient().newWebSocket(request, new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, String text) {
                // Runs on OkHttp's thread. The queue lets the test thread wait on it with a
                // timeout.
                other.add(JsonParser.parseString(text).getAsJsonObject());
            }
        });
        // The first message B gets is the online count, so consuming it confirms the connection
        // before any test sends.
        next("onlineCount");
    }

    @After
    public void close() {
        socket.cancel();
        // Set only by open, so tests that never open a call screen skip this.
        if (controller != null) controller.destroy();
    }

    @Test
    public void incomingOfferOpensTheCallScreenAndIsAnsweredAndHungUp() throws Exception {
        CallActivity screen = ring();
        assertEquals(View.VISIBLE, screen.binding.imgAccept.getVisibility());
        screen.binding.imgAccept.performClick();
        // Accepting makes the app send its SDP answer, which reaches B as answer_received.
        assertTrue(next("answer_received").get("data").getAsString().contains("m=audio"));
        TestApp.waitFor(() -> true);
        // The app's own ICE candidates reach B under A's id.
        assertEquals(me, next("ice_candidate").get("name").getAsString());
        JsonObject candidate = new JsonObject();
        candidate.addProperty("sdpMid", "audio");
        candidate.addProperty("sdpMLineIndex", 0);
        // A host candidate on the loopback address, for the app's peer connection to reach
        // CONNECTED against.
        candidate.addProperty("sdpCandidate", "candidate:1 1 udp 2122260223 127.0.0.1 50999 typ host");
        send("ice_candidate", candidate);
        TestApp.waitFor(() -> screen.getCallManager().peerConnection().connectionState() == PeerConnection.PeerConnectionState.CONNECTED);
        assertEquals(View.VISIBLE, screen.binding.fabEndCall.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // One second of main-looper time after connecting puts the timer at 00:00:01.
        assertEquals("00:00:01", screen.binding.txtDuration.getText().toString());
        screen.binding.micButton.performClick();
        // The mic button disables the local audio track rather than stopping it.
        assertFalse(screen.getCallManager().getLocalAudioTrack().enabled());
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // The call starts on the speaker, and the output button turns it off.
        assertTrue(audio.isSpeakerphoneOn());
        screen.binding.audioOutputButton.performClick();
        assertFalse(audio.isSpeakerphoneOn());

        screen.binding.fabEndCall.performClick();
        assertEquals(me, next("reject_call_received").get("name").getAsString());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void incomingCallIsRejected() throws Exception {
        CallActivity screen = ring();
        screen.binding.imgReject.performClick();
        assertEquals(me, next("reject_call_received").get("name").getAsString());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void callerCancellingWhileItRingsClosesTheScreen() throws Exception {
        CallActivity screen = ring();
        send("cancel_call_sent", null);
        TestApp.waitFor(screen::isFinishing);
    }

    @Test
    public void callFromTheProfilePopupIsOfferedAnsweredAndEndedByTheOtherUser() throws Exception {
        JsonObject vip = new JsonObject();
        vip.addProperty("subscribeType", "remove_ads");
        // The VIP subscription is added to A's server profile, then saved locally. B is marked
        // available for calls, so the popup offers the call button.
        StandInServer.state.user(me).profile.getAsJsonArray("subscriptions").add(vip);
        PreferenceStore.saveProfile(ApiClient.apiCalls.profile().execute().body().getUser());
        StandInServer.state.user(peer).profile.addProperty("isCallAvailable", true);
        Users.User listed = new Users.User();
        listed.setId(peer);
        listed.setName("B");
        ProfilePopup popup = new ProfilePopup(Robolectric.buildActivity(AppCompatActivity.class).setup().get(), listed);
        // The popup loads B's profile on its own; the button is tapped only once that profile says
        // calls are available.
        TestApp.waitFor(() -> popup.profile.isCallAvailable());
        popup.binding.btnCall.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvok).performClick();
        // Confirming the dialog starts CallActivity. Its intent is taken from the application and
        // built by hand, as Robolectric does not launch it.
        CallActivity screen = open(shadowOf(app).getNextStartedActivity());

        JsonObject offer = next("offer_received");
        assertEquals(me, offer.get("name").getAsString());
        assertTrue(offer.get("data").getAsString().contains("m=audio"));
        // B's answer reuses the offer's SDP text. Once it arrives, the end-call button shows the
        // call is up.
        send("create_answer", OFFER);
        TestApp.waitFor(() -> screen.binding.fabEndCall.getVisibility() == View.VISIBLE);
        // B ending the call closes the app's screen.
        send("reject_call", null);
        TestApp.waitFor(screen::isFinishing);
    }

    @Test
    public void callingAUserWhoIsNotOnlineClosesTheScreen() throws Exception {
        // C signs up through the API only and never opens a socket, so the server has C offline
        // and the call screen closes on its own.
        String offline = TestApp.api().SocialSignUp(UUID.randomUUID().toString(), "male", "30", "C",
                null, null, null, null, null, null, null, null).execute().body().getUserId();
        CallActivity screen = open(new Intent(app, CallActivity.class).putExtra("model", new MessageModel("audio_call", me, offline, null)));
        TestApp.waitFor(screen::isFinishing);
    }

    /** The other user offers a call; the app's channel opens the call screen for it. */
    private CallActivity ring() throws Exception {
        // B's offer goes through the server to the app's socket, which starts CallActivity.
        send("create_offer", OFFER);
        Intent[] ring = new Intent[1];
        TestApp.waitFor(() -> (ring[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(CallActivity.class.getName(), ring[0].getComponent().getClassName());
        return open(ring[0]);
    }

    private CallActivity open(Intent intent) {
        controller = Robolectric.buildActivity(CallActivity.class, intent).setup();
        return controller.get();
    }

    /** A signalling message from the other user to the app's user. */
    private void send(String type, Object data) {
        JsonObject message = new JsonObject();
        message.addProperty("type", type);
        message.addProperty("target", me);
        // Gson turns a String into a JSON string value. With null data the field is left out, as
        // the cancel and reject messages need.
        if (data != null) message.add("data", new Gson().toJsonTree(data));
        socket.send(message.toString());
    }

    /** The other user's next message of the type; the main thread runs meanwhile, where the call screen acts. */
    private JsonObject next(String type) throws InterruptedException {
        // Up to 200 rounds, each of which idles the main looper and then drains the queue with 50
        // ms polls. That means at least 10 seconds before the AssertionError. Messages of other
        // types are dropped, so a later call cannot find them.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (JsonObject message; (message = other.poll(50, TimeUnit.MILLISECONDS)) != null; )
                if (type.equals(message.get("type").getAsString())) return message;
        }
        throw new AssertionError("no " + type);
    }
}

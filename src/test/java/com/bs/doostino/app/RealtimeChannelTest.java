/*
 * Drives the app's WebSocket channel end to end against StandInServer with two users. Setup signs
 * both up over multipart HTTP and stores A's token, so MainActivity opens the channel. It then
 * opens a raw OkHttp WebSocket as B. Events the app posts on the default EventBus land in events
 * through the catch-all subscriber, and B's frames land in other. Each next overload waits on one
 * queue and drops anything of another type. The setup order matters: A must be connected and its
 * online count seen before B joins, and B's own online count is drained so later waits start
 * clean.
 */
package com.bs.doostino.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import app.network.ApiClient;
import com.bs.doostino.app.activity.main.MainActivity;
import com.bs.doostino.app.event.BlockEvent;
import com.bs.doostino.app.event.BroadcastEvent;
import com.bs.doostino.app.event.ChatMessageEvent;
import com.bs.doostino.app.event.OnlineCountEvent;
import com.bs.doostino.app.event.SocketConnected;
import com.bs.doostino.app.event.SocketDisconnected;
import com.bs.doostino.app.model.ChatHistory;
import com.bs.doostino.app.model.ChatMessage;
import com.bs.doostino.app.model.MessageModel;
import com.bs.doostino.app.model.Token;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.std.doostino.app.R;
import java.time.Duration;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import server.StandInServer;

/**
 * myApplication's realtime channel against the stand-in server: the app's user (A) signs in and
 * its channel opens; the other user (B) is a second device, a plain WebSocket client.
 */
@RunWith(RobolectricTestRunner.class)
public class RealtimeChannelTest {
    private final OkHttpClient http = new OkHttpClient();
    /**
     * Every EventBus event this test receives, in arrival order; filled on the posting thread and
     * drained by next(Class).
     */
    private final BlockingQueue<Object> events = new LinkedBlockingQueue<>();
    /**
     * Frames B's socket receives, parsed to JSON objects; OkHttp fills it from its reader thread.
     */
    private final BlockingQueue<JsonObject> other = new LinkedBlockingQueue<>();
    private JsonObject userA, userB;
    private WebSocket socketB;
    private ActivityController<MainActivity> main;

    @Before
    public void signIn() throws Exception {
        // The server and a fresh API client must exist before anything signs up.
        TestApp.api();
        // Registered before the activity starts, so the first SocketConnected is not missed.
        EventBus.getDefault().register(this);
        userA = signUp("A");
        userB = signUp("B");
        // The sign-up reply's token member is itself an object, mapped by Gson onto the app's
        // Token; its inner token string is the bearer value.
        Token token = new Gson().fromJson(userA.get("token"), Token.class);
        PreferenceStore.saveToken(myApplication.context, token);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // Building MainActivity opens the channel. The test waits for the connection, then the
        // first online count, whose connId the app must have stored.
        next(SocketConnected.class);
        assertTrue(myApplication.socketOpen);
        String connId = next(OnlineCountEvent.class).getConnId();
        assertNotNull(connId);
        assertEquals(connId, myApplication.connectionId);
        // B authenticates the socket handshake with its bearer token, just as the REST calls do.
        Request request = new Request.Builder().url("http://127.0.0.1:8585/socket")
                .header("Authorization", "Bearer " + userB.getAsJsonObject("token").get("token").getAsString()).build();
        socketB = http.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, String text) {
                other.add(JsonParser.parseString(text).getAsJsonObject());
            }
        });
        // B's own onlineCount frame is drained, so later next(String) calls see only frames the
        // test caused.
        next("onlineCount");
    }

    @After
    public void close() {
        // Unregistering and cancelling B keep this test's events and frames out of the next test.
        EventBus.getDefault().unregister(this);
        main.destroy();
        socketB.cancel();
    }

    /**
     * Subscribing to Object catches every event posted on the default bus; EventBus delivers on
     * the posting thread by default, which the thread-safe queue allows.
     */
    @Subscribe
    public void onEvent(Object event) {
        events.add(event);
    }

    @Test
    public void messageAndTypingReachTheOtherUser() throws Exception {
        // The chat is created over REST by A with B's id, and B then sends into it over its socket
        // with a tempId.
        String chatId = ApiClient.getApiCalls(myApplication.context).ChatNew(id(userB)).execute().body().getChatId();
        socketB.send("{\"type\":\"message\",\"chatId\":\"" + chatId + "\",\"message\":\"salam\",\"tempId\":\"t1\"}");
        ChatMessageEvent received = next(ChatMessageEvent.class);
        assertEquals("salam", received.getData().getMessage());
        assertEquals(id(userB), received.getData().getSenderId());
        // B gets its own response frame reporting success for the send.
        assertEquals("success", next("response").get("operation").getAsString());

        // The message must also be stored: page 1 of the history starts with it.
        List<ChatHistory> history = ApiClient.getApiCalls(myApplication.context).ChatHistory(chatId, 1, null).execute().body();
        assertEquals("salam", history.get(0).getText());

        ChatMessage typing = new ChatMessage();
        typing.setType("starttyping");
        typing.setChatId(chatId);
        // Typing goes out as raw ChatMessage JSON; the server relays it to B with A's id as
        // senderId.
        myApplication.Companion.sendRawMessage(new Gson().toJson(typing));
        assertEquals(id(userA), next("starttyping").get("senderId").getAsString());
    }

    @Test
    public void broadcastsAndCallSignallingGoThrough() throws Exception {
        // A game request built by AppUtils goes out as a broadcast whose value is "requestChess,"
        // followed by a JSON object.
        myApplication.Companion.sendRawMessage(new Gson().toJson(AppUtils.buildGameRequest(
                "requestChess", id(userA), "A", id(userB), UUID.randomUUID().toString())));
        assertTrue(next("broadcast").get("value").getAsString().startsWith("requestChess,{"));
        // B's broadcast must reach A as a BroadcastEvent carrying the value unchanged.
        socketB.send("{\"type\":\"broadcast\",\"value\":\"rejectChessRequest,{}\"}");
        assertEquals("rejectChessRequest,{}", next(BroadcastEvent.class).getValue());

        // B's offer targets A. A receives offer_received with name set to B's id, not the "x" B
        // sent, so the server fills in the sender.
        socketB.send("{\"type\":\"create_offer\",\"name\":\"x\",\"target\":\"" + id(userA) + "\",\"data\":\"sdp\"}");
        MessageModel offer = next(MessageModel.class);
        assertEquals("offer_received", offer.getType());
        assertEquals(id(userB), offer.getName());
        // A answers with create_answer, and B must get answer_received carrying A's data.
        myApplication.Companion.sendMessage(new MessageModel("create_answer", id(userA), id(userB), "answer"));
        assertEquals("answer", next("answer_received").get("data").getAsString());
        // Cancelling B's socket makes the server send A a new online count; waiting for it ensures
        // B is gone before the call.
        socketB.cancel();
        next(OnlineCountEvent.class);
        myApplication.Companion.sendMessage(new MessageModel("start_call", id(userA), id(userB), null));
        // start_call to a user who is offline comes back to A as a MessageModel whose data is the
        // offline text.
        assertEquals("user is not online", next(MessageModel.class).getData());
    }

    @Test
    public void channelComesBackAfterTheServerDropsIt() throws Exception {
        // The connecting banner is expected hidden while the channel is up.
        View connecting = main.get().findViewById(R.id.txtSocketConnection);
        awaitVisibility(connecting, View.GONE);
        // The server closes every socket; the app must post SocketDisconnected, clear socketOpen
        // and show the banner.
        StandInServer.state.dropSockets();
        next(SocketDisconnected.class);
        assertTrue(!myApplication.socketOpen);
        awaitVisibility(connecting, View.VISIBLE);
        // The reconnect waits RECONNECT_DELAY_MS; the paused main looper's clock is advanced by
        // that amount instead of sleeping.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SocketListener.RECONNECT_DELAY_MS));
        next(SocketConnected.class);
        assertTrue(myApplication.socketOpen);
        awaitVisibility(connecting, View.GONE);
    }

    @Test
    public void blockByTheOtherUserIsPushed() throws Exception {
        // B blocks A over REST; the server must push it to A's channel as a BlockEvent naming B.
        post("user/block", userB, "userId", id(userA));
        assertEquals(id(userB), next(BlockEvent.class).getBlockerId());
    }

    /** Runs the main thread, where the screen takes its events, until the view shows the state. */
    private static void awaitVisibility(View view, int visibility) throws InterruptedException {
        // At most 500 rounds of about 10 ms, roughly five seconds, before the final assert reports
        // the actual visibility.
        for (int i = 0; i < 500 && view.getVisibility() != visibility; i++) {
            // Channel events arrive off the main thread, and the screen's reaction only runs when
            // the paused main looper is idled.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(visibility, view.getVisibility());
    }

    /**
     * Each poll waits up to 20 s. Events of other types are consumed and lost, so callers must ask
     * for events in the order they come. A quiet 20 s ends in an AssertionError.
     */
    private <T> T next(Class<T> type) throws InterruptedException {
        for (Object event; (event = events.poll(20, TimeUnit.SECONDS)) != null; )
            if (type.isInstance(event)) return type.cast(event);
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Works like next(Class) for B's frames, with a 5 s quiet limit; every frame is expected to
     * carry a type member.
     */
    private JsonObject next(String type) throws InterruptedException {
        for (JsonObject message; (message = other.poll(5, TimeUnit.SECONDS)) != null; )
            if (type.equals(message.get("type").getAsString())) return message;
        throw new AssertionError("no " + type);
    }

    private static String id(JsonObject user) {
        return user.get("userId").getAsString();
    }

    /**
     * A random accountId makes every run create new users; gender and age are fixed.
     */
    private JsonObject signUp(String name) throws Exception {
        return post("auth/signup/social/", null, "accountId", UUID.randomUUID().toString(), "name", name, "gender", "female", "age", "25");
    }

    /** A multipart POST of the name/value pairs as Retrofit sends @Part, with the user's token. */
    private JsonObject post(String path, JsonObject user, String... fields) throws Exception {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Fields are read in pairs, name then value, so an odd count fails at the last name.
        for (int i = 0; i < fields.length; i += 2) body.addFormDataPart(fields[i], fields[i + 1]);
        Request.Builder request = new Request.Builder().url("http://127.0.0.1:8585/" + path).post(body.build());
        // With no user the request carries no Authorization header, as sign-up needs.
        if (user != null) request.header("Authorization", "Bearer " + user.getAsJsonObject("token").get("token").getAsString());
        try (Response response = http.newCall(request.build()).execute()) {
            // The status is not checked; the body must parse as a JSON object.
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }
}

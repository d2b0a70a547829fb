/*
 * Robolectric tests that run the app's launcher, sign-up wizard, main and chat screens against
 * StandInServer, whose shared static state each test seeds first with accounts, offered updates,
 * expired tokens or messages. Each test sets the device id through device() and opens screens
 * through open(), which keeps only one activity alive at a time in current. The next screen is
 * read from the intent the previous one started. Server replies arrive on other threads, so every
 * wait goes through await(), which idles the main looper and polls until a condition holds or ten
 * seconds pass.
 */
package com.bs.doostino.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.bs.doostino.app.activity.SplashActivity;
import com.bs.doostino.app.activity.chat.ChatActivity;
import com.bs.doostino.app.activity.main.MainActivity;
import com.bs.doostino.app.activity.profile.ProfileStepActivity;
import com.std.doostino.app.R;

import java.util.function.BooleanSupplier;

import app.network.ApiClient;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import server.StandInServer;
import server.State;
import com.bs.doostino.app.model.ChatHistory;
import com.google.firebase.messaging.RemoteMessage;

/**
 * The start: the launcher signs this device in through the stand-in server and opens the main
 * screen, or the sign-up wizard for a new user; a forced update stops it; an expired token is
 * refreshed. Run alone, {@link #newInstallSignsInToMainScreen} is the launch of the app.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * The Robolectric application that the helpers below share; device ids, stored tokens and
     * granted permissions are all set on it.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The one activity that open() keeps alive; it is destroyed before the next one is built and
     * again in tearDown, so no screen runs on into the next test.
     */
    private ActivityController<? extends Activity> current;

    @Before
    public void setUp() throws Exception {
        // Restarts the server and rebuilds the API client, so a test starts from the normal
        // answers rather than one that an earlier test put in front with TestApp.answer.
        TestApp.api();
        // Lets the app post notifications; the tapped-message test reads the first one that is
        // posted.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    @After
    public void tearDown() {
        // The server state is static and outlives the test, so a forced update offered in one test
        // would otherwise stop every later launch at its dialog.
        StandInServer.state.withdrawUpdate();
        if (current != null) current.destroy();
        current = null;
    }

    @Test
    public void newInstallSignsInToMainScreen() {
        // Ties an account with 1250 credits to the device id that the app will read; the main
        // screen shows the credits grouped as 1,250.
        StandInServer.state.addAccount(device("device-sara"), "Sara", 1250);
        MainActivity main = signIn();
        await(() -> "Sara".equals(main.binding.txtName.getText().toString()));
        assertEquals("1,250", main.binding.txtCredit.getText().toString());
    }

    @Test
    public void userWithoutNameSignsUpInWizard() {
        // No account is added for this device, so the launcher sends it to the profile wizard
        // instead of the main screen.
        device("device-new");
        ProfileStepActivity wizard = open(ProfileStepActivity.class, continueFromSplash());
        // Each wizard step is a fragment, so its input is looked up in that fragment's own view
        // and not in the activity's.
        EditText name = wizard.steps.get(0).getFragment().getView().findViewById(R.id.editTextInput);
        name.setText("Nima");
        next(wizard);
        RadioGroup gender = wizard.steps.get(1).getFragment().getView().findViewById(R.id.radioGroup);
        // Picks the second radio button of the gender step.
        gender.getChildAt(1).performClick();
        next(wizard);
        EditText age = wizard.steps.get(2).getFragment().getView().findViewById(R.id.editTextInput);
        age.setText("25");
        next(wizard);
        // The last two steps are passed without setting any input before the closing dialog
        // appears.
        next(wizard);
        next(wizard);
        // Confirming the closing dialog makes the wizard start the main screen.
        ShadowDialog.getLatestDialog().findViewById(com.syriza.dialog.R.id.tvok).performClick();
        MainActivity main = open(MainActivity.class, nextStarted(wizard));
        await(() -> "Nima".equals(main.binding.txtName.getText().toString()));
        // A newly signed-up account starts with 0 credits.
        assertEquals("0", main.binding.txtCredit.getText().toString());
    }

    @Test
    public void forcedUpdateStopsAtItsDialog() {
        // Offers version 2.0 as a forced update; tearDown withdraws it.
        StandInServer.state.offerUpdate("2.0", true);
        SplashActivity splash = open(SplashActivity.class, null);
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Runs what the dialog posted before the hidden button is checked.
        idle();
        // While a forced update is offered, the sign-in button stays hidden, so the launcher
        // cannot go on.
        assertEquals(View.GONE, splash.findViewById(R.id.btnContinue).getVisibility());
        // The dialog's cancel button closes the launcher.
        dialog.findViewById(com.syriza.dialog.R.id.tvCan).performClick();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void expiredTokenIsRefreshedAndRetried() {
        StandInServer.state.addAccount(device("device-old"), "Reza", 0);
        signIn();
        // Kept so the end of the test can show that a new token replaced it.
        String token = PreferenceStore.getToken(app).getToken();
        // Makes the server reject every token issued so far, so the next call needs a refresh.
        StandInServer.state.expireTokens();
        // A fresh launch that still holds the expired token; the launcher starts the main screen
        // by itself, with no press of the sign-in button.
        MainActivity main = open(MainActivity.class, nextStarted(open(SplashActivity.class, null)));
        // The stored profile shows the name at once, and the splash stores the token it started
        // with; the main screen's first 403 refreshes it again, so wait for that too.
        await(() -> "Reza".equals(main.binding.txtName.getText().toString())
                && !token.equals(PreferenceStore.getToken(app).getToken()));
        assertNotEquals(token, PreferenceStore.getToken(app).getToken());
    }

    @Test
    public void aRefreshMeetingAServerErrorKeepsTheSession() throws Exception {
        StandInServer.state.addAccount(device("device-down"), "Reza", 0);
        signIn();
        // The refresh endpoint answers 503, as a backend that is down does; the rest is served.
        StandInServer standIn = new StandInServer(StandInServer.state);
        MockWebServer server = StandInServer.start();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return request.getPath().startsWith("/auth/refresh")
                        ? new MockResponse().setResponseCode(503) : standIn.dispatch(request);
            }
        });
        String token = PreferenceStore.getToken(app).getToken();
        StandInServer.state.expireTokens();
        try {
            // Clears the screens started earlier, so the final check sees only what the failed
            // refresh might start.
            shadowOf(app).clearNextStartedActivities();
            // Runs synchronously on the test thread; the server denies the expired token, so the
            // client tries the refresh, which answers 503.
            ApiClient.apiCalls.profile().execute();
        } finally {
            // The normal dispatcher is put back even if the call throws, so later tests are served
            // as usual.
            server.setDispatcher(standIn);
        }
        // A 503 on refresh must leave the stored token as it was and start no screen.
        assertNotNull(PreferenceStore.getToken(app));
        assertEquals(token, PreferenceStore.getToken(app).getToken());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aProfileThatFailsToLoadOffersARetry() throws Exception {
        StandInServer.state.addAccount(device("device-offline"), "Reza", 0);
        signIn();
        // The connection drops on the profile request, as with no network.
        TestApp.answer("/profile/get", reply -> reply.setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST));
        SplashActivity splash = open(SplashActivity.class, null);
        await(() -> splash.errorContainer.getVisibility() == View.VISIBLE);
        // Restores normal answers so that the retry below succeeds.
        TestApp.api();
        splash.tryButton.performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void supportsAnswerIsShownAtTheNextStart() {
        State.User user = StandInServer.state.addAccount(device("device-asked"), "Mina", 0);
        // Adds the user's support message and keeps the id the server gave it.
        String asked = StandInServer.state.addSupportMessage("device-asked", user, "My coins are missing", null).get("_id").getAsString();
        StandInServer.state.supportReply("device-asked", "They are back");
        // Marks that message as the last one sent from this device; with a reply waiting after it,
        // the launcher shows the support dialog.
        PreferenceStore.putString(app, "lastSupportMessageId", asked);
        SplashActivity splash = open(SplashActivity.class, null);
        await(() -> splash.messageAdapter != null && ShadowDialog.getLatestDialog().isShowing());
        // The reply is the adapter's first item, and the asked message comes after it at a
        // positive position.
        assertEquals("They are back", ((ChatHistory) splash.messageAdapter.getItem(0)).getText());
        assertTrue(splash.messageAdapter.getMessagePositionById(asked) > 0);
    }

    @Test
    public void tappedMessageNotificationOpensItsChatOverTheMainScreen() {
        State.User sara = StandInServer.state.addAccount(device("device-tapped"), "Sara", 0);
        signIn();
        String reza = StandInServer.state.addUser("Reza");
        String chatId = StandInServer.state.sendMessage(reza, sara.id, "salam");
        // Delivers a new-message push straight to the messaging service, which posts the
        // notification whose tap intent is read below.
        Robolectric.buildService(MyFirebaseInstanceIDService.class).create().get().onMessageReceived(new RemoteMessage.Builder("server@fcm")
                .addData("type", "newMessage").addData("chatId", chatId).addData("userId", reza).addData("username", "Reza").addData("message", "salam").build());
        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        // Launches the splash with the intent the notification would send when tapped.
        SplashActivity splash = open(SplashActivity.class, shadowOf(shown.contentIntent).getSavedIntent());
        Intent opened = nextStarted(splash);
        // Started just before the chat: the main screen, which the chat opens over.
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        ChatActivity chat = open(ChatActivity.class, opened);
        // The chat that opens is the one the message was sent in.
        assertEquals(chatId, chat.chatId);
        await(() -> chat.getChatAdapter().getItemCount() > 0 && "salam".equals(((ChatHistory) chat.getChatAdapter().getItem(0)).getText()));
    }

    @Test
    public void aRestrictedDeviceIsOfferedTheFine() throws Exception {
        State.User rude = StandInServer.state.addAccount(device("device-fined"), "Rude", 0);
        // Signs up a second account; its token becomes the stored one, so the admin calls below
        // run as that account.
        TestApp.signUp("device-admin", "male", "Admin");
        StandInServer.state.setAdminPassword("admin-pass");
        TestApp.api().UserSetAdmin("admin-pass", true).execute();
        // Restricts the first account, giving the reason insults, which the fine dialog must show.
        TestApp.api().adminRestrictUser(rude.id, "day", 3, "insults").execute();
        // Clears the admin's stored token, so the launcher signs in again as this device, which is
        // the restricted one.
        PreferenceStore.saveToken(app, null);

        SplashActivity splash = open(SplashActivity.class, null);
        await(() -> splash.findViewById(R.id.btnContinue).getVisibility() == View.VISIBLE);
        splash.findViewById(R.id.btnContinue).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(com.syriza.dialog.R.id.tv2)).getText().toString().contains("insults"));
        ShadowDialog.getLatestDialog().findViewById(com.syriza.dialog.R.id.tvok).performClick();
        // Accepting the fine starts an intent whose data is the address of the payment page.
        String bank = nextStarted(splash).getDataString();
        // Fetched directly over HTTP on the test thread; the page must name a temporary unblock
        // that is not yet paid.
        String page = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(bank).build()).execute().body().string();
        assertTrue(page.contains("unblock_temporary") && page.contains("\"paid\":false"));
    }

    private String device(String id) {
        // The app reads ANDROID_ID as the device identity, so each test sets one that matches the
        // account it seeded.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, id);
        return id;
    }

    private MainActivity signIn() {
        return open(MainActivity.class, continueFromSplash());
    }

    /** Opens the launcher, waits for its sign-in button and presses it; gives the next screen. */
    private Intent continueFromSplash() {
        SplashActivity splash = open(SplashActivity.class, null);
        await(() -> splash.findViewById(R.id.btnContinue).getVisibility() == View.VISIBLE);
        splash.findViewById(R.id.btnContinue).performClick();
        return nextStarted(splash);
    }

    private Intent nextStarted(Activity activity) {
        // A one-element array lets the lambda store the intent it found, because captured locals
        // must be effectively final.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each call yields the next
        // started screen; the tapped-message test relies on this to read two of them.
        await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // Destroys the previous screen first, so only one activity is alive at a time.
        if (current != null) current.destroy();
        // setup() takes the activity through create, start, resume and visible before it is
        // returned.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        current = controller;
        return controller.get();
    }

    private static void next(ProfileStepActivity wizard) {
        // Idling before the click lets the previous step's posted work finish; idling after
        // applies the step change.
        idle();
        wizard.findViewById(R.id.next_button).performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main thread until the condition holds; the server answers on its own threads. */
    private static void await(BooleanSupplier condition) {
        // Gives at most ten seconds; with 10 ms sleeps between checks, that is roughly a thousand
        // polls.
        long end = System.currentTimeMillis() + 10_000;
        // The condition is checked before any idling, so one that already holds returns without
        // running the looper.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            idle();
            try {
                // The pause gives the server threads time to answer before the next check.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}

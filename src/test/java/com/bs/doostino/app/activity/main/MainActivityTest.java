/*
 * Drives MainActivity under Robolectric after signing a user up through TestApp, then checks what
 * the screen shows and which activities, dialogs and server calls its buttons, drawer menu,
 * dialogs and EventBus broadcasts lead to. Each test seeds StandInServer.state or PreferenceStore
 * before the activity is built, because setup reads them. Server answers arrive asynchronously, so
 * checks poll through TestApp.waitFor. Delayed work is pushed forward by idling the main looper,
 * with settle for the drawer's slide and tap for the tour overlay. The user field holds the last
 * user signed up, so tests can address server state and API calls by its id.
 */
package com.bs.doostino.app.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.doostino.app.AppSettingsCallback;
import com.bs.doostino.app.PreferenceStore;
import com.bs.doostino.app.TestApp;
import com.bs.doostino.app.activity.game.GameActivity;
import com.bs.doostino.app.activity.profile.ProfileActivity;
import com.bs.doostino.app.activity.shop.ShopActivity;
import com.bs.doostino.app.activity.block.BlockActivity;
import com.bs.doostino.app.activity.setting.SettingActivity;
import com.bs.doostino.app.event.BroadcastEvent;
import com.bs.doostino.app.event.GameRequestEvent;
import com.bs.doostino.app.myApplication;
import com.bs.doostino.app.model.Users;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.std.doostino.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import org.greenrobot.eventbus.EventBus;
import okhttp3.Request;
import server.StandInServer;

/** The main screen as the app opens it after sign-in, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Set by signIn and overwritten by every later call, so a test that signs in two users must
     * copy the first one out before signing in the second.
     */
    private Users.User user;

    /**
     * Signs in before building, because setup() runs create, start and resume, and those read the
     * stored sign-in.
     */
    private MainActivity open(String name) throws Exception {
        signIn(name);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void signIn(String name) throws Exception {
        // Giving each name its own ANDROID_ID, with the same prefix as the sign-up id, keeps the
        // device id distinct for each user signed in within one test.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "main-" + name);
        user = TestApp.signUp("main-" + name, "female", name);
    }

    @Test
    public void noticesTabListsNoticesAndCountsTheUnseen() throws Exception {
        StandInServer.state.main.addNotice("Welcome");
        StandInServer.state.main.addNotice("New version");
        MainActivity main = open("Nasrin");
        // The badge exists only once the notice fetch has answered, so the test polls for it
        // instead of reading it straight after setup.
        TestApp.waitFor(() -> main.binding.content.tabLayout.getTabAt(MainActivity.noticeTabIndex).getBadge() != null);
        // The check is a lower bound, so any unseen notices beyond the two added here still pass.
        assertTrue(main.binding.content.tabLayout.getTabAt(MainActivity.noticeTabIndex).getBadge().getNumber() >= 2);
        main.binding.content.viewPager.setCurrentItem(MainActivity.noticeTabIndex, false);
        // The page fragment is found by the tag "f" plus the tab index, and it is attached only
        // after the pager lays that page out, hence the wait.
        TestApp.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("f" + MainActivity.noticeTabIndex) != null);
        RecyclerView list = main.getSupportFragmentManager().findFragmentByTag("f" + MainActivity.noticeTabIndex).requireView().findViewById(R.id.recyclerView);
        TestApp.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        // findViewHolderForAdapterPosition gives null for an item that is not laid out; after the
        // count wait, position 0 is on screen.
        TextView first = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtMessage);
        assertTrue(first.getText().toString().length() > 0);
    }

    @Test
    public void creditAndDrawerOpenTheShopSettingsAndBlockList() throws Exception {
        MainActivity main = open("Sepideh");
        // getNextStartedActivity hands out each started intent once, so every assert after a click
        // checks the intent that click started, in order.
        main.txtCredit();
        assertEquals(ShopActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        NavigationView menu = main.findViewById(R.id.nav_view_menu);
        menu.getMenu().performIdentifierAction(R.id.mnushop, 0);
        assertEquals(ShopActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        menu.getMenu().performIdentifierAction(R.id.mnusetting, 0);
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        menu.getMenu().performIdentifierAction(R.id.mnublock, 0);
        assertEquals(BlockActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void supportMessageIsSentAndRemembered() throws Exception {
        MainActivity main = open("Parisa");
        main.support();
        // support() shows the message dialog, which is then the latest dialog; the text must be
        // typed before OK is clicked.
        ShadowDialog.getLatestDialog().<TextView>findViewById(R.id.editMessage).setText("My coins are missing");
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        // A stored, non-empty id of the last support message shows that the send has answered; the
        // text is then read back from the server's support thread.
        TestApp.waitFor(() -> PreferenceStore.getString("lastSupportMessageId") != null && !PreferenceStore.getString("lastSupportMessageId").isEmpty());
        assertEquals("My coins are missing", TestApp.api().ServiceSupport("main-Parisa", 1).execute().body().get(0).getText());
    }

    @Test
    public void pushTokenAndGroupLeftAreSentAtStart() throws Exception {
        // Signs up without open(), because the two preferences below have to be stored before the
        // activity starts.
        user = TestApp.signUp("main-Ziba", "female", "Ziba");
        String group = StandInServer.state.addGroup("Poets", user.getId());
        // Confirms that the user is a member of the group before start-up sends the leave request.
        assertEquals(group, TestApp.api().ChatList(1).execute().body().getChats().get(0).get_id());
        PreferenceStore.putString(RuntimeEnvironment.getApplication(), "firebasetoken", "push-token-1");
        PreferenceStore.putString(RuntimeEnvironment.getApplication(), "exit_from_group", group);
        Robolectric.buildActivity(MainActivity.class).setup();
        // A set UpgradeFCM flag and a cleared exit_from_group together show that both start-up
        // requests have been answered.
        TestApp.waitFor(() -> PreferenceStore.getBoolean("UpgradeFCM") && PreferenceStore.getString("exit_from_group").isEmpty());
        // An empty chat list shows that the leave request reached the server.
        assertTrue(TestApp.api().ChatList(1).execute().body().getChats().isEmpty());
    }

    @Test
    public void subscriptionOfferPaysTheChosenPackageThenOffersTheGoldenStar() throws Exception {
        // Marks the first-start tour as seen, so that the subscription offer is the dialog that
        // comes up.
        PreferenceStore.putBoolean(RuntimeEnvironment.getApplication(), "tapraget_once_opened", true);
        MainActivity main = open("Azar");
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnBuy).performClick();
        // The package is cut out of the page's JSON between "subscribeType":" and the next quote;
        // for example, …"subscribeType":"remove_ads",… gives remove_ads.
        assertEquals("remove_ads", paidPackage(main).split("\"subscribeType\":\"")[1].split("\"")[0]);
        // Closing the offer offers the golden star, bought at once with its first package.
        ShadowDialog.getLatestDialog().findViewById(com.syriza.dialog.R.id.tvok).performClick();
        assertEquals("golden", paidPackage(main).split("\"subscribeType\":\"")[1].split("\"")[0]);
    }

    /** On a narrow phone the offer's cards, 120dp each, can all be cut by an edge. */
    @Test
    @Config(qualifiers = "w300dp")
    public void subscriptionOfferBuysWhileNoCardIsWhollyInView() throws Exception {
        PreferenceStore.putBoolean(RuntimeEnvironment.getApplication(), "tapraget_once_opened", true);
        MainActivity main = open("Mahin");
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        RecyclerView cards = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        // Idling lets the offer's list lay out and finish any opening animation before a card's
        // width is measured.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Half a card further, mid-scroll: every card is cut by an edge.
        cards.scrollBy(cards.getChildAt(0).getWidth() / 2, 0);
        // -1 is RecyclerView.NO_POSITION, so no card is wholly in view; the buy click must still
        // pay for the same package as on a wide screen.
        assertEquals(-1, ((androidx.recyclerview.widget.LinearLayoutManager) cards.getLayoutManager()).findFirstCompletelyVisibleItemPosition());
        ShadowDialog.getLatestDialog().findViewById(R.id.btnBuy).performClick();
        assertEquals("remove_ads", paidPackage(main).split("\"subscribeType\":\"")[1].split("\"")[0]);
    }

    /** The payment page the app opened: its package, unpaid. */
    private static String paidPackage(MainActivity main) throws Exception {
        // A one-element array lets the lambda store the intent, since a lambda may capture only
        // effectively final locals.
        Intent[] opened = new Intent[1];
        // Polls because the payment page is opened only after the server answers the purchase
        // request.
        TestApp.waitFor(() -> (opened[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, opened[0].getAction());
        // Fetches the page the intent points at; try-with-resources closes the response.
        try (okhttp3.Response page = new OkHttpClient().newCall(new Request.Builder().url(opened[0].getDataString()).build()).execute()) {
            String body = page.body().string();
            // The package must still be unpaid, so the test sees only that the purchase has
            // started.
            assertTrue(body.contains("\"paid\":false"));
            return body;
        }
    }

    @Test
    public void drawerShowsTheCreditBalloon() throws Exception {
        MainActivity main = open("Golnar");
        // imgmenu() is the menu button's handler; it starts the drawer sliding open.
        main.imgmenu();
        // Without settling, the drawer would still be mid-slide and isDrawerOpen would be false.
        settle(main);
        assertTrue(main.binding.rootView.isDrawerOpen(GravityCompat.START));
        // The balloon lives in its own window, so it is searched for among the views added to the
        // window manager, the newest being last.
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(main.getWindowManager())).getViews();
        assertTrue(hasText(windows.get(windows.size() - 1), main.getString(R.string.credit_hint)));
    }

    @Test
    public void firstStartTourStepsToTheMenuThenGivesTheRegistrationGift() throws Exception {
        MainActivity main = open("Laleh");
        // The tour highlights these four views in this order; each tap moves it to the next step,
        // and the last, on the menu button, opens the drawer.
        for (int id : new int[] {R.id.imgAction, R.id.imgNotification, R.id.txtCredit, R.id.imgmenu}) tap(main, id);
        settle(main);
        assertTrue(PreferenceStore.getBoolean("tapraget_once_opened"));
        assertTrue(main.binding.rootView.isDrawerOpen(GravityCompat.START));
        // Then the gift for registering, once.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        TestApp.waitFor(() -> "20".equals(main.binding.txtCredit.getText().toString()));
        // The stored register flag is what keeps the gift from being given twice.
        assertTrue(PreferenceStore.getBoolean("register"));
    }

    @Test
    public void freeCoinsAreForVipUsersOnceInTheirHours() throws Exception {
        MainActivity main = open("Mahsa");
        // Clears the cached app settings and reloads them through AppSettingsCallback, so the gift
        // item reads settings fetched in this run.
        myApplication.Companion.setAppSettings(null);
        TestApp.api().AppSettings().enqueue(new AppSettingsCallback());
        TestApp.waitFor(() -> myApplication.Companion.getAppSettings() != null);
        menu(main, R.id.mnugift);
        // Not VIP: the server's reason, and its button opens the shop.
        TestApp.waitFor(() -> shows(com.syriza.dialog.R.id.tv2, "سکه رایگان فقط برای کاربران VIP است"));
        ShadowDialog.getLatestDialog().findViewById(com.syriza.dialog.R.id.tvok).performClick();
        assertEquals(ShopActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Subscribing the user on the server makes the next tap a VIP request, which pays out the
        // coins.
        StandInServer.state.subscribe(user.getId(), "remove_ads");
        menu(main, R.id.mnugift);
        TestApp.waitFor(() -> "10".equals(main.binding.txtCredit.getText().toString()));
        assertTrue(shows(com.syriza.dialog.R.id.tv2, main.getString(R.string.free_coin_received, 10)));
        menu(main, R.id.mnugift);
        // A third tap within the period gets the wait message, with its HOUR and COUNT
        // placeholders filled by 24 and 10.
        TestApp.waitFor(() -> shows(com.syriza.dialog.R.id.tv2, main.getString(R.string.wait_to_time_for_new_free_coin).replace("HOUR", "24").replace("COUNT", "10")));
    }

    @Test
    public void drawerOpensTheProfileAndSwitchesDayAndNight() throws Exception {
        MainActivity main = open("Shirin");
        menu(main, R.id.mnuprofile);
        assertEquals(ProfileActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        menu(main, R.id.mnudarkmode);
        // The dark-mode item both stores the darkmode preference and switches the default night
        // mode.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(main).getBoolean("darkmode", false));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // The default night mode is static, so it is reset here to keep it from carrying into
        // later tests in the same process.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }

    @Test
    public void backClosesTheDrawerThenAsksBeforeLeaving() throws Exception {
        MainActivity main = open("Niloofar");
        main.imgmenu();
        settle(main);
        // The first back press only closes the open drawer; the activity must not start finishing.
        main.onBackPressed();
        settle(main);
        assertTrue(!main.binding.rootView.isDrawerOpen(GravityCompat.START) && !main.isFinishing());
        // With the drawer shut, back shows a confirm dialog, and only its OK finishes the
        // activity.
        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void chessInvitationIsAnsweredAndOpensTheGame() throws Exception {
        // Signs the inviter in first and keeps that user, because open() then replaces user with
        // the invitee and stores the invitee's sign-in.
        signIn("Kian");
        Users.User inviter = user;
        MainActivity main = open("Tara");
        // Waits for the app to report its socket open before posting the invitation.
        TestApp.waitFor(() -> myApplication.socketOpen);
        String request = new Gson().toJson(new GameRequestEvent("شطرنج", "Kian", inviter.getId(), user.getId(), "room-7"));
        // The broadcast text is the event name, a comma, then the request as JSON, posted straight
        // on the default EventBus.
        EventBus.getDefault().post(new BroadcastEvent("requestChess," + request));
        assertTrue(shows(com.syriza.dialog.R.id.tv2, main.getString(R.string.chess_invitation, "Kian")));
        ShadowDialog.getLatestDialog().findViewById(com.syriza.dialog.R.id.tvok).performClick();
        Intent game = shadowOf(main).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), game.getComponent().getClassName());
        // Accepting starts GameActivity to join the given room, passing the inviter's id as the
        // username extra.
        assertEquals("join", game.getStringExtra("action"));
        assertEquals("room-7", game.getStringExtra("room"));
        assertEquals(inviter.getId(), game.getStringExtra("username"));
    }

    @Test
    public void creditAnAdminSetsIsShownAtOnce() throws Exception {
        signIn("Bahar");
        // Keeps the first user's token, because open() signs in the second user and replaces the
        // stored token.
        String admin = PreferenceStore.getToken(RuntimeEnvironment.getApplication()).getToken();
        StandInServer.state.user(user.getId()).profile.addProperty("isUserAdmin", true);
        MainActivity main = open("Sima");
        // The credit change is pushed over the socket, so it must be open before the admin request
        // is sent.
        TestApp.waitFor(() -> myApplication.socketOpen);
        // The admin's device sets the credit; the server tells the user's channel.
        new OkHttpClient().newCall(new Request.Builder().url("http://127.0.0.1:8585/admin/user/credit").header("Authorization", "Bearer " + admin)
                .post(new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("userId", user.getId()).addFormDataPart("credit", "75").build())
                .build()).execute().close();
        // The credit field updates from the push alone, without reopening the screen.
        TestApp.waitFor(() -> "75".equals(main.binding.txtCredit.getText().toString()));
    }

    @Test
    public void storyItemCountsTheUsersStories() throws Exception {
        signIn("Donya");
        // Admins may post stories.
        StandInServer.state.setAdminPassword("admin-pass");
        // Makes the signed-in user an admin using the password set just before.
        TestApp.api().UserSetAdmin("admin-pass", true).execute();
        TestApp.api().StoryAdd(new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", "story.jpg", RequestBody.create(new byte[] {1, 2, 3})).build()).execute();
        // Built directly rather than through open(), which would sign up a new user who has no
        // stories.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The story menu item's action view is a TextView holding the story count.
        TextView badge = (TextView) main.storyMenuItem.getActionView();
        TestApp.waitFor(() -> "1".equals(badge.getText().toString()));
    }

    /**
     * performIdentifierAction runs the item's selection handling, as a tap on it would.
     */
    private static void menu(MainActivity main, int item) {
        ((NavigationView) main.findViewById(R.id.nav_view_menu)).getMenu().performIdentifierAction(item, 0);
    }

    private static boolean shows(int id, String text) {
        // Null while no dialog has been shown yet, so polling through waitFor never throws.
        TextView view = ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().findViewById(id);
        return view != null && text.equals(view.getText().toString());
    }

    /** Taps the tour's circle over the view, once its opening animation has run. */
    private static void tap(MainActivity main, int viewId) {
        // Two seconds of idling lets the tour's opening animation finish before it is touched.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        // The tour overlay is the last child added to the decor view.
        View tour = decor.getChildAt(decor.getChildCount() - 1);
        View target = main.findViewById(viewId);
        int[] at = new int[2];
        target.getLocationOnScreen(at);
        // The down event gives the overlay the touch point, the centre of the target on screen,
        // and performClick then completes the tap.
        tour.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0] + target.getWidth() / 2f, at[1] + target.getHeight() / 2f, 0));
        tour.performClick();
    }

    /** Runs the drawer's slide, which moves on each frame drawn. */
    private static void settle(MainActivity main) {
        // Twenty steps of 50 ms cover one second, and each computeScroll advances the drawer's
        // slide by one frame.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            main.binding.rootView.computeScroll();
        }
    }

    /**
     * Searches the view tree depth-first for a TextView whose text is exactly the given one.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
        return false;
    }
}

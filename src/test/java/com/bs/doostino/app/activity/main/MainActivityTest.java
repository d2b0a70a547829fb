package com.bs.doostino.app.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.doostino.app.PreferenceStore;
import com.bs.doostino.app.TestApp;
import com.bs.doostino.app.activity.shop.ShopActivity;
import com.bs.doostino.app.model.Users;
import com.google.android.material.navigation.NavigationView;
import com.std.doostino.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import server.StandInServer;

/** The main screen as the app opens it after sign-in, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private Users.User user;

    private MainActivity open(String name) throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "main-" + name);
        user = TestApp.signUp("main-" + name, "female", name);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void noticesTabListsNoticesAndCountsTheUnseen() throws Exception {
        StandInServer.state.main.addNotice("Welcome");
        StandInServer.state.main.addNotice("New version");
        MainActivity main = open("Nasrin");
        TestApp.waitFor(() -> main.binding.content.tabLayout.getTabAt(MainActivity.noticeTabIndex).getBadge() != null);
        assertTrue(main.binding.content.tabLayout.getTabAt(MainActivity.noticeTabIndex).getBadge().getNumber() >= 2);
        main.binding.content.viewPager.setCurrentItem(MainActivity.noticeTabIndex, false);
        TestApp.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("f" + MainActivity.noticeTabIndex) != null);
        RecyclerView list = main.getSupportFragmentManager().findFragmentByTag("f" + MainActivity.noticeTabIndex).requireView().findViewById(R.id.recyclerView);
        TestApp.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        TextView first = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtMessage);
        assertTrue(first.getText().toString().length() > 0);
    }

    @Test
    public void creditAndDrawerOpenTheShop() throws Exception {
        MainActivity main = open("Sepideh");
        main.findViewById(R.id.txtCredit).performClick();
        ShadowLooper.idleMainLooper(); // ButterKnife's clicks are enabled again by the main looper
        assertEquals(ShopActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        NavigationView menu = main.findViewById(R.id.nav_view_menu);
        menu.getMenu().performIdentifierAction(R.id.mnushop, 0);
        assertEquals(ShopActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void supportMessageIsSentAndRemembered() throws Exception {
        MainActivity main = open("Parisa");
        main.findViewById(R.id.support).performClick();
        ShadowDialog.getLatestDialog().<TextView>findViewById(R.id.editMessage).setText("My coins are missing");
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        TestApp.waitFor(() -> PreferenceStore.getString2("lastSupportMessageId") != null && !PreferenceStore.getString2("lastSupportMessageId").isEmpty());
        assertEquals("My coins are missing", TestApp.api().ServiceSupport("main-Parisa", 1).execute().body().get(0).getText());
    }

    @Test
    public void pushTokenAndGroupLeftAreSentAtStart() throws Exception {
        user = TestApp.signUp("main-Ziba", "female", "Ziba");
        String group = StandInServer.state.addGroup("Poets", user.getId());
        assertEquals(group, TestApp.api().ChatList(1).execute().body().getChats().get(0).get_id());
        PreferenceStore.putString2(RuntimeEnvironment.getApplication(), "firebasetoken", "push-token-1");
        PreferenceStore.putString2(RuntimeEnvironment.getApplication(), "exit_from_group", group);
        Robolectric.buildActivity(MainActivity.class).setup();
        TestApp.waitFor(() -> PreferenceStore.getBoolean2("UpgradeFCM") && PreferenceStore.getString2("exit_from_group").isEmpty());
        assertTrue(TestApp.api().ChatList(1).execute().body().getChats().isEmpty());
    }

    @Test
    public void subscriptionOfferPaysTheChosenPackageThenOffersTheGoldenStar() throws Exception {
        PreferenceStore.putBoolean2(RuntimeEnvironment.getApplication(), "tapraget_once_opened", true);
        MainActivity main = open("Azar");
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnBuy).performClick();
        assertEquals("remove_ads", paidPackage(main).split("\"subscribeType\":\"")[1].split("\"")[0]);
        // Closing the offer offers the golden star, bought at once with its first package.
        ShadowDialog.getLatestDialog().findViewById(com.syriza.dialog.R.id.tvok).performClick();
        assertEquals("golden", paidPackage(main).split("\"subscribeType\":\"")[1].split("\"")[0]);
    }

    /** The payment page the app opened: its package, unpaid. */
    private static String paidPackage(MainActivity main) throws Exception {
        Intent[] opened = new Intent[1];
        TestApp.waitFor(() -> (opened[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, opened[0].getAction());
        try (okhttp3.Response page = new OkHttpClient().newCall(new Request.Builder().url(opened[0].getDataString()).build()).execute()) {
            String body = page.body().string();
            assertTrue(body.contains("\"paid\":false"));
            return body;
        }
    }

    @Test
    public void drawerShowsTheCreditBalloon() throws Exception {
        MainActivity main = open("Golnar");
        main.findViewById(R.id.imgmenu).performClick();
        settle(main);
        assertTrue(main.binding.rootView.isDrawerOpen(GravityCompat.START));
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(main.getWindowManager())).getViews();
        assertTrue(hasText(windows.get(windows.size() - 1), main.getString(R.string.credit_hint)));
    }

    @Test
    public void firstStartTourStepsToTheMenuThenGivesTheRegistrationGift() throws Exception {
        MainActivity main = open("Laleh");
        for (int id : new int[] {R.id.imgAction, R.id.imgNotification, R.id.txtCredit, R.id.imgmenu}) tap(main, id);
        settle(main);
        assertTrue(PreferenceStore.getBoolean2("tapraget_once_opened"));
        assertTrue(main.binding.rootView.isDrawerOpen(GravityCompat.START));
        // Then the gift for registering, once.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        TestApp.waitFor(() -> "20".equals(main.binding.txtCredit.getText().toString()));
        assertTrue(PreferenceStore.getBoolean2("register"));
    }

    /** Taps the tour's circle over the view, once its opening animation has run. */
    private static void tap(MainActivity main, int viewId) {
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        View tour = decor.getChildAt(decor.getChildCount() - 1);
        View target = main.findViewById(viewId);
        int[] at = new int[2];
        target.getLocationOnScreen(at);
        tour.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0] + target.getWidth() / 2f, at[1] + target.getHeight() / 2f, 0));
        tour.performClick();
    }

    /** Runs the drawer's slide, which moves on each frame drawn. */
    private static void settle(MainActivity main) {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            main.binding.rootView.computeScroll();
        }
    }

    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
        return false;
    }
}

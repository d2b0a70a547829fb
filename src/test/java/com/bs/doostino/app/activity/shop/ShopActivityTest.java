package com.bs.doostino.app.activity.shop;

import com.bs.doostino.app.myApplication;
import org.robolectric.shadows.ShadowLooper;
import java.util.concurrent.TimeUnit;
import android.widget.PopupWindow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.std.doostino.app.R;


import app.network.ApiClient;
import com.bs.doostino.app.PreferenceStore;
import com.bs.doostino.app.event.LoadProfileEvent;
import com.bs.doostino.app.model.Users;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.robolectric.shadows.ShadowDialog;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import server.StandInServer;
import com.bs.doostino.app.TestApp;
import transferlist.TransferListViewHolder;

/** The shop lists the stand-in server's packages, and buying one opens its unpaid payment page. */
@RunWith(RobolectricTestRunner.class)
public class ShopActivityTest {
    /**
     * Collects the profile reloads that returns from the payment page post; read only while
     * registered.
     */
    public final List<LoadProfileEvent> reloads = new ArrayList<>();

    @Subscribe
    public void on(LoadProfileEvent event) {
        reloads.add(event);
    }

    private static ShopActivity back(String query) {
        return Robolectric.buildActivity(ShopActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("doostino://shop?" + query))).setup().get();
    }

    private static String message() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(com.syriza.dialog.R.id.tv2)).getText().toString();
    }

    @Test
    public void thePaymentPageLinksBackWithItsResult() throws Exception {
        Users.User me = TestApp.signUp("shop-return", "male", "Nima");
        // Cleared so the return is handled with no package chosen earlier in this process.
        PreferenceStore.currentPackage = null;
        EventBus.getDefault().register(this);
        try {
            ShopActivity paid = back("result=success&user=" + me.getId());
            // A success for the signed-in user's own id posts exactly one reload and shows the
            // success message. Confirming that message closes the shop.
            assertEquals(1, reloads.size());
            assertEquals(paid.getString(R.string.buy_success), message());
            ShadowDialog.getLatestDialog().findViewById(com.syriza.dialog.R.id.tvok).performClick();
            assertTrue(paid.isFinishing());

            ShopActivity gift = back("result=success&user=someone-else");
            // A success for another user's id is a gift. It shows its own message, and the count
            // stays at 1 because no reload is posted.
            assertEquals(1, reloads.size());
            assertEquals(gift.getString(R.string.buy_gift_success), message());

            ShopActivity failed = back("result=fail&user=" + me.getId());
            assertEquals(failed.getString(R.string.buy_not_finished), message());
            // A failed return still loads the package list after its message.
            TestApp.waitFor(() -> failed.binding.packagesRecyclerView.getAdapter() != null);
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }


    @Test
    public void listsPackagesAndBuyingOpensAnUnpaidPaymentLink() throws Exception {
        TestApp.signUp("shop-device", "female", "Sara");

        ShopActivity shop = Robolectric.buildActivity(ShopActivity.class).setup().get();
        RecyclerView list = shop.binding.packagesRecyclerView;
        TestApp.waitFor(() -> list.getAdapter() != null);
        // Golden, view and donate subscriptions, then the coins by price; the VIP ones go to the carousel
        // between two blanks, and the special coin package to the special buy button.
        assertEquals(5, list.getAdapter().getItemCount());
        // Four carousel items are the two VIP subscriptions plus the blank on each side.
        assertEquals(4, shop.binding.vipRecyclerView.getAdapter().getItemCount());
        list.scrollToPosition(3);
        // The row's view holder exists only once scrolling has laid out position 3.
        TestApp.waitFor(() -> list.findViewHolderForAdapterPosition(3) != null);
        TransferListViewHolder row = (TransferListViewHolder) list.findViewHolderForAdapterPosition(3);
        assertEquals("300 سکه", row.binding.txtTitle.getText().toString());

        ((TextView) row.binding.paymentLayout.findViewById(R.id.btnBuy)).performClick();
        Intent[] opened = new Intent[1];
        // The lambda stores the started intent in the array, because a captured local must stay
        // effectively final.
        TestApp.waitFor(() -> (opened[0] = shadowOf(shop).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, opened[0].getAction());
        String link = opened[0].getDataString();
        assertTrue(link, link.startsWith(ApiClient.serverUrl + "store/pay/"));
        OkHttpClient browser = new OkHttpClient();
        try (okhttp3.Response page = browser.newCall(new Request.Builder().url(link).build()).execute()) {
            // The payment page's body reports the order as unpaid until something pays it.
            assertTrue(page.body().string().contains("\"paid\":false"));
        }

        // Only the test's own call pays; the bank's word is lost, and the shop's recheck credits the coins.
        StandInServer.state.payUnconfirmed(link.substring(link.lastIndexOf('/') + 1));
        shop.findViewById(R.id.btnCheck).performClick();
        TestApp.waitFor(() -> {
            try {
                // The wait polls the server profile until the recheck has credited 300 coins. The
                // checked exception from execute is rethrown as an AssertionError, because the
                // lambda cannot throw it.
                return ApiClient.apiCalls.profile().execute().body().getUser().getCredit() == 300;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void theRecheckTipShowsUntilItIsTapped() throws Exception {
        TestApp.signUp("shop-tip", "female", "Sara");
        ShopActivity shop = Robolectric.buildActivity(ShopActivity.class).setup().get();
        TestApp.waitFor(() -> shadowOf(shop.getApplication()).getLatestPopupWindow() != null);
        PopupWindow tip = shadowOf(shop.getApplication()).getLatestPopupWindow();
        assertTrue(((TextView) tip.getContentView()).getText().toString().startsWith(shop.getString(R.string.check_failed_purchases)));
        tip.getContentView().performClick();
        // Tapping the tip stores 1 under btnCheck_showcase.
        assertEquals(1, PreferenceStore.getLong("btnCheck_showcase"));
        ShopActivity again = Robolectric.buildActivity(ShopActivity.class).setup().get();
        TestApp.waitFor(() -> again.binding.packagesRecyclerView.getAdapter() != null);
        // Two seconds of main-looper time give the second shop the chance to show its tip. The
        // latest popup must still be the first one, so nothing new appeared.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertSame(tip, shadowOf(shop.getApplication()).getLatestPopupWindow());
    }

    @Test
    public void theVipCarouselBuysTheCentredSubscription() throws Exception {
        TestApp.signUp("shop-vip", "female", "Sara");
        ShopActivity shop = Robolectric.buildActivity(ShopActivity.class).setup().get();
        TestApp.waitFor(() -> shop.binding.vipRecyclerView.getAdapter() != null);
        // One second of main-looper time lets the carousel settle on its centred item before the
        // buy button reads it.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        shop.binding.vipBuyButton.performClick();
        Intent[] opened = new Intent[1];
        TestApp.waitFor(() -> (opened[0] = shadowOf(shop).getNextStartedActivity()) != null);
        try (okhttp3.Response page = new OkHttpClient().newCall(new Request.Builder().url(opened[0].getDataString()).build()).execute()) {
            String body = page.body().string();
            assertTrue(body, body.contains("\"subscribeType\":\"remove_ads\"") && body.contains("\"paid\":false"));
        }
    }

    @Test
    public void anActivityResultIsLoggedWhenTheServerAsks() throws Exception {
        TestApp.signUp("shop-log", "female", "Sara");
        StandInServer.state.setSetting("log_server", true);
        try {
            // The server setting only takes effect once the app's settings are reloaded from the
            // server into myApplication.
            myApplication.Companion.setAppSettings(ApiClient.apiCalls.AppSettings().execute().body().getResult());
            ShopActivity shop = Robolectric.buildActivity(ShopActivity.class).setup().get();
            // RESULT_CANCELED is 0, the number expected after the escaped newline in the logged
            // text. The log must also carry the user's name, Sara.
            shop.onActivityResult(1, android.app.Activity.RESULT_CANCELED, null);
            TestApp.waitFor(() -> StandInServer.state.logs.stream().anyMatch(log -> log.contains("ShopActivity onActivityResult\\n0") && log.contains("Sara")));
        } finally {
            // Only the server's setting is reset here; the settings already loaded into
            // myApplication are left as they are.
            StandInServer.state.setSetting("log_server", false);
        }
    }
}

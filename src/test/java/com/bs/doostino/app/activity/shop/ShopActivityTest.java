package com.bs.doostino.app.activity.shop;

import static org.junit.Assert.assertEquals;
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
        PreferenceStore.currentPackage = null;
        EventBus.getDefault().register(this);
        try {
            ShopActivity paid = back("result=success&user=" + me.getId());
            assertEquals(1, reloads.size());
            assertEquals(paid.getString(R.string.buy_success), message());
            ShadowDialog.getLatestDialog().findViewById(com.syriza.dialog.R.id.tvok).performClick();
            assertTrue(paid.isFinishing());

            ShopActivity gift = back("result=success&user=someone-else");
            assertEquals(1, reloads.size());
            assertEquals(gift.getString(R.string.buy_gift_success), message());

            ShopActivity failed = back("result=fail&user=" + me.getId());
            assertEquals(failed.getString(R.string.buy_not_finished), message());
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
        // Golden and view subscriptions, then the coins by price; the VIP ones go to the carousel
        // between two blanks, and the special coin package to the special buy button.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals(4, shop.binding.vipRecyclerView.getAdapter().getItemCount());
        list.scrollToPosition(2);
        TestApp.waitFor(() -> list.findViewHolderForAdapterPosition(2) != null);
        TransferListViewHolder row = (TransferListViewHolder) list.findViewHolderForAdapterPosition(2);
        assertEquals("300 سکه", row.binding.txtTitle.getText().toString());

        ((TextView) row.binding.paymentLayout.findViewById(R.id.btnBuy)).performClick();
        Intent[] opened = new Intent[1];
        TestApp.waitFor(() -> (opened[0] = shadowOf(shop).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, opened[0].getAction());
        String link = opened[0].getDataString();
        assertTrue(link, link.startsWith(ApiClient.serverUrl + "store/pay/"));
        OkHttpClient browser = new OkHttpClient();
        try (okhttp3.Response page = browser.newCall(new Request.Builder().url(link).build()).execute()) {
            assertTrue(page.body().string().contains("\"paid\":false"));
        }

        // Only the test's own call pays; the shop's recheck then credits the coins.
        StandInServer.state.pay(link.substring(link.lastIndexOf('/') + 1));
        shop.findViewById(R.id.btnCheck).performClick();
        TestApp.waitFor(() -> {
            try {
                return ApiClient.apiCalls.profile().execute().body().getUser().getCredit() == 300;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }
}

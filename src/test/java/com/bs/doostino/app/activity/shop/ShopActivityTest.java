package com.bs.doostino.app.activity.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.std.doostino.app.R;


import app.network.ApiClient;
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

package com.bs.doostino.app.activity.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bs.doostino.app.PreferenceStore;
import com.bs.doostino.app.api.ApiCalls;
import com.bs.doostino.app.api.StringConverterFactory;
import com.std.doostino.app.R;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.network.ApiClient;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import server.StandInServer;
import transferlist.TransferListViewHolder;

/** The shop lists the stand-in server's packages, and buying one opens its unpaid payment page. */
@RunWith(RobolectricTestRunner.class)
public class ShopActivityTest {

    @Test
    public void listsPackagesAndBuyingOpensAnUnpaidPaymentLink() throws Exception {
        StandInServer.start();
        Context app = RuntimeEnvironment.getApplication();
        ApiClient.apiCalls = null;
        ApiClient.getApiCalls(app);
        // Retrofit answers on the main thread, as it does on Android.
        ApiClient.apiCalls = new Retrofit.Builder().baseUrl(ApiClient.serverUrl).client(ApiClient.httpClient)
                .addConverterFactory(StringConverterFactory.create()).addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post).build().create(ApiCalls.class);
        PreferenceStore.saveToken(app, ApiClient.apiCalls.SocialSignUp("shop-device", "female", "25", "Sara",
                null, null, null, null, null, null, null, null).execute().body().getToken());
        PreferenceStore.saveProfile(ApiClient.apiCalls.profile().execute().body().getUser());

        ShopActivity shop = Robolectric.buildActivity(ShopActivity.class).setup().get();
        RecyclerView list = shop.binding.packagesRecyclerView;
        waitFor(() -> list.getAdapter() != null);
        // Golden and view subscriptions, then the coins by price; the VIP ones go to the carousel
        // between two blanks, and the special coin package to the special buy button.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals(4, shop.binding.vipRecyclerView.getAdapter().getItemCount());
        list.scrollToPosition(2);
        waitFor(() -> list.findViewHolderForAdapterPosition(2) != null);
        TransferListViewHolder row = (TransferListViewHolder) list.findViewHolderForAdapterPosition(2);
        assertEquals("300 سکه", row.binding.txtTitle.getText().toString());

        ((TextView) row.binding.paymentLayout.findViewById(R.id.btnBuy)).performClick();
        Intent[] opened = new Intent[1];
        waitFor(() -> (opened[0] = shadowOf(shop).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, opened[0].getAction());
        String link = opened[0].getDataString();
        assertTrue(link, link.startsWith("http://127.0.0.1:8585/store/pay/"));
        OkHttpClient browser = new OkHttpClient();
        try (okhttp3.Response page = browser.newCall(new Request.Builder().url(link).build()).execute()) {
            assertTrue(page.body().string().contains("\"paid\":false"));
        }

        // Only the test's own call pays; the shop's recheck then credits the coins.
        StandInServer.state.pay(link.substring(link.lastIndexOf('/') + 1));
        shop.findViewById(R.id.btnCheck).performClick();
        waitFor(() -> {
            try {
                return ApiClient.apiCalls.profile().execute().body().getUser().getCredit() == 300;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; !condition.getAsBoolean(); i++) {
            assertTrue("timed out", i < 200);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }
}

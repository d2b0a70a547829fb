package com.bs.doostino.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.bs.doostino.app.api.ApiCalls;
import com.bs.doostino.app.model.Users;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.network.ApiClient;
import butterknife.internal.DebouncingOnClickListener;
import org.greenrobot.eventbus.EventBus;
import server.StandInServer;

/** What the app's tests share: the stand-in server, a signed-in user, waiting for replies. */
public final class TestApp {
    private static android.app.Application application;

    /** Starts the stand-in server and a fresh API client of the app's, for this test's application. */
    public static ApiCalls api() throws Exception {
        // ButterKnife's click debounce is a static flag that a main-looper message turns back on;
        // Robolectric drops that message between tests, so each test starts with clicks enabled.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        StandInServer.start();
        if (RuntimeEnvironment.getApplication() != application) {
            application = RuntimeEnvironment.getApplication();
            // Robolectric never destroys an earlier test's screens, so they would stay on the app's
            // EventBus and take this test's events (a profile reload, say): each test gets a new bus.
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            // Requests that an earlier test left in flight are cancelled and waited for, so that they
            // don't touch this test's application; the realtime channel keeps its own.
            for (int i = 0; ApiClient.httpClient != null && i < 100; i++) {
                List<okhttp3.Call> calls = new ArrayList<>(ApiClient.httpClient.dispatcher().queuedCalls());
                calls.addAll(ApiClient.httpClient.dispatcher().runningCalls());
                calls.removeIf(call -> call.request().url().encodedPath().endsWith("socket"));
                if (calls.isEmpty()) break;
                calls.forEach(okhttp3.Call::cancel);
                Thread.sleep(50);
            }
        }
        ApiClient.apiCalls = null;
        return ApiClient.getApiCalls(RuntimeEnvironment.getApplication());
    }

    /** Signs a new device up on the server and stores its token and profile as the app does. */
    public static Users.User signUp(String device, String gender, String name) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        PreferenceStore.saveToken(app, api().SocialSignUp(device, gender, "25", name,
                null, null, null, null, null, null, null, null).execute().body().getToken());
        Users.User user = ApiClient.apiCalls.profile().execute().body().getUser();
        PreferenceStore.saveProfile(user);
        return user;
    }

    /**
     * Runs the main looper until the condition holds (replies come from the server's thread). It
     * runs at least once, so what a click posted runs too (ButterKnife enables clicks again so).
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; ; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return;
            assertTrue("timed out", i < 200);
            Thread.sleep(50);
        }
    }
}

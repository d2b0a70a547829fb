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
import java.util.function.BooleanSupplier;
import java.util.function.UnaryOperator;

import app.network.ApiClient;
import butterknife.internal.DebouncingOnClickListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import server.StandInServer;

/** What the app's tests share: the stand-in server, a signed-in user, waiting for replies. */
public final class TestApp {
    private static Dispatcher served;

    /** Starts the stand-in server and a fresh API client of the app's, for this test's application. */
    public static ApiCalls api() throws Exception {
        // ButterKnife's click debounce is a static flag that a main-looper message turns back on;
        // Robolectric drops that message between tests, so each test starts with clicks enabled.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        MockWebServer server = StandInServer.start();
        // What an earlier test's answer() put in front of the stand-in goes.
        if (served == null) served = server.getDispatcher(); else server.setDispatcher(served);
        ApiClient.apiCalls = null;
        return ApiClient.getApiCalls(RuntimeEnvironment.getApplication());
    }

    /**
     * Until the next {@link #api()}, the stand-in's reply to each request whose path starts with
     * {@code path} goes through {@code answer}: a server that fails or says something else there.
     */
    public static void answer(String path, UnaryOperator<MockResponse> answer) throws Exception {
        StandInServer.start().setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                MockResponse reply = served.dispatch(request);
                return request.getPath().startsWith(path) ? answer.apply(reply) : reply;
            }
        });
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

/*
 * Registered as a Robolectric lifecycle plugin, it runs before each test's application state is
 * built. The order matters: outstanding calls are cancelled and waited for before the main queue
 * is reset, so anything their replies post while finishing is cleared too.
 */
package com.bs.doostino.app;

import android.os.Looper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.network.ApiClient;
import org.greenrobot.eventbus.EventBus;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedMessageQueue;

/**
 * Runs before each test's application is set up. Robolectric keeps the app's statics and never
 * destroys an earlier test's screens: so the app's EventBus is a new one for each test, requests
 * still in flight are cancelled and waited for, and what their replies posted to the main thread
 * goes, so that none of it reaches the next test.
 */
public final class TestIsolation implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            // Nulling the static instance lets EventBus.getDefault() build a new bus, dropping
            // subscribers left by earlier tests.
            bus.set(null, null);
            // Up to 100 rounds of 50 ms, about five seconds. The loop does nothing before the
            // first client exists and stops once only socket calls remain.
            for (int i = 0; ApiClient.httpClient != null && i < 100; i++) {
                // Copied into a new list so that adding the running calls and removing the socket
                // calls act on a list the test owns.
                List<okhttp3.Call> calls = new ArrayList<>(ApiClient.httpClient.dispatcher().queuedCalls());
                calls.addAll(ApiClient.httpClient.dispatcher().runningCalls());
                // The realtime channel stays open; the next sign-in replaces it.
                calls.removeIf(call -> call.request().url().encodedPath().endsWith("socket"));
                if (calls.isEmpty()) break;
                calls.forEach(okhttp3.Call::cancel);
                Thread.sleep(50);
            }
            // The main looper may not exist yet when the first test starts.
            if (Looper.getMainLooper() != null)
                ((ShadowPausedMessageQueue) Shadow.extract(Looper.getMainLooper().getQueue())).reset();
        } catch (ReflectiveOperationException | InterruptedException e) {
            // A reflection or interrupt failure stops the setup as an assertion.
            throw new AssertionError(e);
        }
    }
}

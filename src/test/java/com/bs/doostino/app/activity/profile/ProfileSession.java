package com.bs.doostino.app.activity.profile;

import android.content.Context;

import com.bs.doostino.app.PreferenceStore;
import com.bs.doostino.app.api.ApiCalls;
import com.bs.doostino.app.model.Users;
import com.bs.doostino.app.myApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import android.graphics.Bitmap;
import app.network.ApiClient;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import server.StandInServer;
import server.State;

/**
 * Signs a new user in through the stand-in server as the app does, with the server's settings
 * loaded, and runs the main looper until the app's replies have arrived.
 */
final class ProfileSession {
    static {
        // Retrofit 2.9 hands replies to the main thread, as on a device, only where java.vm.name
        // is "Dalvik"; OkHttp is set up first so that it keeps its JVM platform.
        new okhttp3.OkHttpClient();
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, ProfileSession.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /** The signed-in user as the server holds it. */
    static State.User signIn(String name) throws Exception {
        StandInServer.start();
        Context context = RuntimeEnvironment.getApplication();
        ApiClient.apiCalls = null;
        ApiCalls api = ApiClient.getApiCalls(context);
        PreferenceStore.saveToken(context, api.SocialSignUp(UUID.randomUUID().toString(), "female", "25", name,
                "\tتهران\tتهران", "ایران", null, null, null, null, null, null).execute().body().getToken());
        Users.User user = api.profile().execute().body().getUser();
        PreferenceStore.saveProfile(user);
        myApplication.Companion.setAppSettings(api.AppSettings().execute().body().getResult());
        return StandInServer.state.user(user.getId());
    }

    /** A small picture file, as the cropper leaves one. */
    static File picture(int color) throws Exception {
        File file = File.createTempFile("picked", ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** Runs the main looper until done holds; fails after 10 s. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            if (done.getAsBoolean()) return;
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }
}

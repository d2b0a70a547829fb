package app.profile;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.bs.doostino.app.PreferenceStore;
import com.bs.doostino.app.api.ApiCalls;
import com.bs.doostino.app.model.Users;
import com.bs.doostino.app.myApplication;
import com.std.doostino.app.R;

import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.network.ApiClient;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import server.StandInServer;
import server.State;

/**
 * Signs users up on the stand-in server as the app does, signs one of them in, and runs the main
 * looper until the app's replies have arrived.
 */
final class OthersSession {
    static {
        // Retrofit 2.9 hands replies to the main thread, as on a device, only where java.vm.name
        // is "Dalvik"; OkHttp is set up first so that it keeps its JVM platform.
        new okhttp3.OkHttpClient();
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, OthersSession.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /** A new user on the server, not signed in here. */
    static State.User user(String name) throws Exception {
        StandInServer.start();
        Context context = RuntimeEnvironment.getApplication();
        ApiClient.apiCalls = null;
        ApiCalls api = ApiClient.getApiCalls(context);
        String userId = api.SocialSignUp(UUID.randomUUID().toString(), "male", "30", name,
                "\tتهران\tتهران", "ایران", null, null, null, null, null, null).execute().body().getUserId();
        return StandInServer.state.user(userId);
    }

    /** A new user, signed in here with the server's settings loaded. */
    static State.User signIn(String name) throws Exception {
        State.User user = user(name);
        Context context = RuntimeEnvironment.getApplication();
        ApiCalls api = ApiClient.getApiCalls(context);
        PreferenceStore.saveToken(context, api.SocialToken(user.accountId, null, null, null, null, null).execute().body().getToken());
        PreferenceStore.saveProfile(api.profile().execute().body().getUser());
        myApplication.Companion.setAppSettings(api.AppSettings().execute().body().getResult());
        return user;
    }

    /** The user as the app's lists hand it to the popup: id and name. */
    static Users.User listed(State.User user) {
        Users.User listed = new Users.User();
        listed.setId(user.id);
        listed.setName(user.profile.get("name").getAsString());
        return listed;
    }

    static Activity host() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** Presses the positive button of the dialog shown last. */
    static void confirm() {
        View ok = ShadowDialog.getLatestDialog().findViewById(R.id.tvok);
        ok.performClick();
    }

    static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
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

package app.chat.fragment;

import android.content.Context;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import app.network.ApiClient;
import com.bs.doostino.app.PreferenceStore;
import com.bs.doostino.app.api.ApiCalls;
import com.bs.doostino.app.model.Users;
import com.bs.doostino.app.myApplication;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import server.StandInServer;

/**
 * Signs a new user in through the stand-in server as the app does and shows a chat list in an
 * activity; runs the main looper until the app's replies have arrived.
 */
final class ListsSession {
    static {
        // Retrofit 2.9 hands replies to the main thread, as on a device, only where java.vm.name
        // is "Dalvik"; OkHttp is set up first so that it keeps its JVM platform.
        new okhttp3.OkHttpClient();
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, ListsSession.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /** A signed-in user who took the admin role with the admin password. */
    static Users.User signInAdmin(String name) throws Exception {
        signIn(name);
        StandInServer.state.setAdminPassword("admin-pass");
        ApiCalls api = ApiClient.getApiCalls(myApplication.appContext);
        api.UserSetAdmin("admin-pass", true).execute();
        Users.User user = api.profile().execute().body().getUser();
        PreferenceStore.saveProfile(user);
        return user;
    }

    static Users.User signIn(String name) throws Exception {
        StandInServer.start();
        Context context = RuntimeEnvironment.getApplication();
        myApplication.appContext = context;
        ApiClient.apiCalls = null;
        ApiCalls api = ApiClient.getApiCalls(context);
        PreferenceStore.saveToken(context, api.SocialSignUp(UUID.randomUUID().toString(), "male", "30", name,
                "", "", "", "", "", "", "", "").execute().body().getToken());
        Users.User user = api.profile().execute().body().getUser();
        PreferenceStore.saveProfile(user);
        myApplication.Companion.setAppSettings(api.AppSettings().execute().body().getResult());
        return user;
    }

    static <T extends Fragment> T show(T fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /**
     * Runs the main looper until done holds; fails after 10 s. A list being refilled may be empty
     * for a moment, so a condition that throws counts as not yet.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                if (done.getAsBoolean()) return;
            } catch (IndexOutOfBoundsException notYet) {
            }
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }
}

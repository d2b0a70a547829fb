package admin;

import android.content.Context;
import app.network.ApiClient;
import com.bs.doostino.app.AppSettingsCallback;
import com.bs.doostino.app.PreferenceStore;
import com.bs.doostino.app.api.ApiCalls;
import com.bs.doostino.app.model.Users;
import com.bs.doostino.app.myApplication;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import server.StandInServer;

/**
 * Signs a user in through the stand-in server as the app does, keeping its token and profile;
 * an admin asks for the role with the admin password. Also runs the main looper until the app's
 * replies have arrived.
 */
final class AdminSession {
    static final String PASSWORD = "admin-pass";

    static {
        // Retrofit 2.9 hands replies to the main thread, as on a device, only where java.vm.name
        // is "Dalvik"; OkHttp is set up first so that it keeps its JVM platform.
        new okhttp3.OkHttpClient();
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, AdminSession.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    static Users.User signIn(String name, boolean admin) throws Exception {
        StandInServer.start();
        Context context = RuntimeEnvironment.getApplication();
        ApiCalls api = ApiClient.getApiCalls(context);
        // The client is made once a JVM; each test's application keeps its own token.
        ApiClient.appContext = context;
        PreferenceStore.saveToken(context, api.SocialSignUp(UUID.randomUUID().toString(), "male", "30", name,
                "", "", "", "", "", "", "", "").execute().body().getToken());
        if (admin) {
            StandInServer.state.setAdminPassword(PASSWORD);
            api.UserSetAdmin(PASSWORD, true).execute();
        }
        Users.User user = api.profile().execute().body().getUser();
        PreferenceStore.saveProfile(user);
        myApplication.Companion.setAppSettings(null);
        api.AppSettings().enqueue(new AppSettingsCallback());
        waitFor(() -> myApplication.Companion.getAppSettings() != null);
        return user;
    }

    /** Runs the main looper until done holds; fails after 10 s. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
            if (done.getAsBoolean()) return;
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }
}

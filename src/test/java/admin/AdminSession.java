/*
 * Each signIn signs up a new user with a random UUID string. For an admin it also sets the
 * password on StandInServer, requests the role, then refetches and stores the profile. In every
 * case it reloads the app settings through AppSettingsCallback before returning.
 */
package admin;

import com.bs.doostino.app.AppSettingsCallback;
import com.bs.doostino.app.TestApp;
import com.bs.doostino.app.model.Users;
import com.bs.doostino.app.myApplication;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import server.StandInServer;

/**
 * Signs a user in through the stand-in server as the app does, with the app settings loaded; an
 * admin asks for the role with the admin password, as the main screen's admin switch does.
 */
final class AdminSession {
    static final String PASSWORD = "admin-pass";

    static Users.User signIn(String name, boolean admin) throws Exception {
        Users.User user = TestApp.signUp(UUID.randomUUID().toString(), "male", name);
        if (admin) {
            StandInServer.state.setAdminPassword(PASSWORD);
            TestApp.api().UserSetAdmin(PASSWORD, true).execute();
            // Refetched so the saved profile carries the server's admin state.
            user = TestApp.api().profile().execute().body().getUser();
            com.bs.doostino.app.PreferenceStore.saveProfile(user);
        }
        // Clearing the settings first makes the wait below see the fresh load, not settings left
        // over from an earlier sign-in.
        myApplication.Companion.setAppSettings(null);
        TestApp.api().AppSettings().enqueue(new AppSettingsCallback());
        waitFor(() -> myApplication.Companion.getAppSettings() != null);
        return user;
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        TestApp.waitFor(done);
    }
}

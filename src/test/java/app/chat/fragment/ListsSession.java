/*
 * Shared fixture for the fragment tests, working through static state. signIn makes a fresh
 * account and loads the app settings, start builds and shows an activity, and show hosts a
 * fragment in a plain AppCompatActivity. Every started controller goes into the shown list, and
 * only closeAll destroys and clears them, so each test's After must call it. waitFor wraps
 * TestApp.waitFor so that reading the first row of a list that is still empty counts as not yet.
 */
package app.chat.fragment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import com.bs.doostino.app.PreferenceStore;
import com.bs.doostino.app.TestApp;
import com.bs.doostino.app.api.ApiCalls;
import com.bs.doostino.app.model.Users;
import com.bs.doostino.app.myApplication;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import server.StandInServer;

/** A signed-in user with the app settings loaded, and a chat list shown in an activity. */
final class ListsSession {

    static Users.User signIn(String name) throws Exception {
        // A random first argument keeps every sign-up unique, so tests never meet an existing
        // account in the shared server state.
        Users.User user = TestApp.signUp(UUID.randomUUID().toString(), "male", name);
        // The settings are fetched and set before any fragment is shown, so signIn must come
        // before show.
        myApplication.Companion.setAppSettings(TestApp.api().AppSettings().execute().body().getResult());
        PreferenceStore.putBoolean(myApplication.appContext, "showpublicgroup", false); // the groups' tests turn them on
        return user;
    }

    /** A signed-in user who took the admin role with the admin password. */
    static Users.User signInAdmin(String name) throws Exception {
        signIn(name);
        // The same password is set on the server and then sent with UserSetAdmin; the refetched
        // profile is saved so the local copy carries the admin role.
        StandInServer.state.setAdminPassword("admin-pass");
        ApiCalls api = TestApp.api();
        api.UserSetAdmin("admin-pass", true).execute();
        Users.User user = api.profile().execute().body().getUser();
        PreferenceStore.saveProfile(user);
        return user;
    }

    /**
     * Controllers collect here across calls until closeAll; nothing else removes them.
     */
    private static final List<ActivityController<?>> shown = new ArrayList<>();

    static <A extends android.app.Activity> A start(Class<A> type) {
        // setup takes the activity through create, start and resume and makes it visible, so it is
        // fully shown before a fragment is added.
        ActivityController<A> controller = Robolectric.buildActivity(type).setup();
        shown.add(controller);
        return controller.get();
    }

    static <T extends Fragment> T show(T fragment) {
        AppCompatActivity activity = start(AppCompatActivity.class);
        // commitNow adds the fragment synchronously, so its views and binding exist by the time
        // show returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** Ends the activities shown, so their lists stop taking the events of later tests. */
    static void closeAll() {
        for (ActivityController<?> controller : shown) controller.destroy();
        shown.clear();
    }

    /** Waits as TestApp does; a list being refilled may be empty for a moment, which counts as not yet. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        TestApp.waitFor(() -> {
            try {
                return done.getAsBoolean();
            } catch (IndexOutOfBoundsException notYet) {
                return false;
            }
        });
    }
}

package app.profile;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.bs.doostino.app.TestApp;
import com.bs.doostino.app.model.SocialSignupResponse;
import com.bs.doostino.app.model.Users;
import com.std.doostino.app.R;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import server.StandInServer;
import server.State;

/** Other users on the stand-in server, the signed-in user, and the screen the popup opens on. */
final class OthersSession {

    /** The tokens of the users made here, by user id. */
    static final Map<String, String> tokens = new HashMap<>();

    /** A new user on the server, not signed in here. */
    static State.User user(String name) throws Exception {
        // Every user signs up as male with age "30" and a random first argument, so repeated names
        // still give distinct accounts.
        SocialSignupResponse reply = TestApp.api().SocialSignUp(UUID.randomUUID().toString(), "male", "30", name,
                null, null, null, null, null, null, null, null).execute().body();
        // Kept so that a test can open the socket as this user.
        tokens.put(reply.getUserId(), reply.getToken().getToken());
        return StandInServer.state.user(reply.getUserId());
    }

    /** A new user, signed in here. */
    static State.User signIn(String name) throws Exception {
        return StandInServer.state.user(TestApp.signUp(UUID.randomUUID().toString(), "female", name).getId());
    }

    /** The user as the app's lists hand it to the popup: id and name. */
    static Users.User listed(State.User user) {
        // Only the id and name are filled in, so the popup has to fetch everything else; this is
        // why the tests wait for fields such as the registration date.
        Users.User listed = new Users.User();
        listed.setId(user.id);
        listed.setName(user.profile.get("name").getAsString());
        return listed;
    }

    static Activity host() {
        // Each call builds a fresh activity, so started activities are never shared between hosts.
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** Presses the positive button of the dialog shown last. */
    static void confirm() {
        // Throws if no dialog has been shown yet or if the last one has no tvok view.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvok).performClick();
    }
}

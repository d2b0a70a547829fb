/*
 * Signs up a fresh user who sends a support message, then, as an admin, opens the support inbox
 * from the main screen, finds that user's room, opens it in ChatActivity and sends an answer. The
 * answer is confirmed through the user's own support history, and the inbox is reloaded to check
 * that the room has left the new supports. position scans the inbox adapter by the first member's
 * name and is evaluated again on every poll, because the list can change.
 */
package admin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.bs.doostino.app.TestApp;
import com.bs.doostino.app.activity.admin.AdminChatSupportActivity;
import com.bs.doostino.app.activity.chat.ChatActivity;
import com.bs.doostino.app.activity.main.MainActivity;
import com.bs.doostino.app.model.ChatHistory;
import com.bs.doostino.app.model.ChatRoom;
import com.bs.doostino.app.myApplication;
import com.std.doostino.app.R;
import java.util.List;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The support inbox: a user's message waits under new supports; the admin answers it in the chat screen and the user reads the answer. */
@RunWith(RobolectricTestRunner.class)
public class AdminSupportTest {

    @Test
    public void adminAnswersAUsersSupportMessage() throws Exception {
        // The random device id gives a new account each run, and its first six characters make the
        // name unique, so position finds this user's room and not one left by an earlier run.
        String device = UUID.randomUUID().toString(), name = "Writer " + device.substring(0, 6);
        TestApp.signUp(device, "female", name);
        // The message is sent while the new user is still signed in, before the admin takes over.
        TestApp.api().ServiceSupport(device, "my coins are gone", null).execute();
        AdminSession.signIn("Admin", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.imgAdminMessage).performClick();
        ActivityController<AdminChatSupportActivity> inbox = Robolectric.buildActivity(AdminChatSupportActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        // Both conditions are needed: the room must be in the adapter, and a row must already be
        // laid out at its index for the click below.
        AdminSession.waitFor(() -> position(inbox.get(), name) >= 0 && inbox.get().binding.recyclerView.getChildCount() > position(inbox.get(), name));
        assertEquals("my coins are gone", inbox.get().adapter.getItems().get(position(inbox.get(), name)).getMessage().getMessage());

        // The adapter position is used as the child index, which matches while the list is
        // unscrolled and lays out rows from position 0.
        inbox.get().binding.recyclerView.getChildAt(position(inbox.get(), name)).performClick();
        Intent opened = shadowOf(inbox.get()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), opened.getComponent().getClassName());
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, opened).setup().get();
        // The send waits for loaded history and for myApplication.socketOpen to be true; clicking
        // earlier could send before either is ready.
        AdminSession.waitFor(() -> chat.getChatAdapter().getItemCount() > 0 && myApplication.socketOpen);
        chat.binding.editMessage.setText("We gave them back");
        chat.binding.sendButton.performClick();
        // answers lists the newest message first, so index 0 becomes the admin's reply once it
        // arrives.
        AdminSession.waitFor(() -> "We gave them back".equals(answers(device).get(0).getText()));

        inbox.pause().resume(); // answered: it leaves the new supports
        AdminSession.waitFor(() -> position(inbox.get(), name) < 0);
    }

    private static int position(AdminChatSupportActivity inbox, String name) {
        List<ChatRoom> rooms = inbox.adapter.getItems();
        // Returns the first room whose first member has this name, or -1 if none does.
        for (int i = 0; i < rooms.size(); i++) if (name.equals(rooms.get(i).getMembers().get(0).getName())) return i;
        return -1;
    }

    /** The user's support conversation as the user's own chat screen reads it, newest first. */
    private static List<ChatHistory> answers(String device) {
        try {
            return app.network.ApiClient.getApiCalls(myApplication.context).ServiceSupport(device, 1).execute().body();
        } catch (java.io.IOException e) {
            // The checked IOException is rethrown as an AssertionError, so the method can be used
            // inside the waitFor lambda.
            throw new AssertionError(e);
        }
    }
}

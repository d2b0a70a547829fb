/*
 * Follows a user's stories from the tile in the strip into StoryViewActivity. First the poster
 * signs up, gets the golden subscription and the admin role, and posts four stories. These are
 * approved by editing the server's JSON. Then a second user signs in, taps the poster's tile, and
 * the captured intent is replayed into a new viewer. Time moves only when idle advances the paused
 * main looper, so story steps happen at exact, checked points. The After hook removes this
 * poster's stories from the shared server list.
 */
package app.chat.fragment;

import static app.chat.fragment.ListsSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import app.profile.ProfilePopup;
import com.bs.doostino.app.TestApp;
import com.bs.doostino.app.activity.story.StoryViewActivity;
import com.bs.doostino.app.model.Users;
import com.google.gson.JsonObject;
import com.std.doostino.app.R;
import java.time.Duration;
import java.util.UUID;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import server.StandInServer;
import server.State;

/** A user's stories opened from the main screen's strip: the progress steps, pauses, skips, and a story is reported. */
@RunWith(RobolectricTestRunner.class)
public class StoryViewerTest {
    private final State server = StandInServer.state;
    /**
     * The poster's id, kept so close can remove exactly these stories afterwards.
     */
    private String poster;

    @After
    public void close() {
        ListsSession.closeAll();
        server.stories.removeIf(story -> story.get("user").getAsString().equals(poster)); // the server's stories are shared with other tests
    }

    @Test
    public void storiesStepPauseSkipAndAreReported() throws Exception {
        Users.User poster = TestApp.signUp(UUID.randomUUID().toString(), "female", "Parisa");
        this.poster = poster.getId();
        server.subscribe(poster.getId(), "golden");
        server.setAdminPassword("admin-pass"); // admins may post stories
        TestApp.api().UserSetAdmin("admin-pass", true).execute();
        for (String text : new String[] {"one", "two", "three", "four"}) {
            // Each story is a form with its text under "context" and a three-byte file; the test
            // never looks at the file's content.
            TestApp.api().StoryAdd(new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("context", text)
                    .addFormDataPart("file", "story.jpg", RequestBody.create(new byte[] {1, 2, 3})).build()).execute();
        }
        for (JsonObject story : server.stories)
            if (story.get("user").getAsString().equals(poster.getId())) {
                // Approval is set straight in the server's JSON. Only "one" gets a text colour, so
                // story "two" can check that it does not keep that colour.
                story.addProperty("isApproved", true);
                if (story.get("context").getAsString().equals("one")) story.addProperty("textColor", "ff0000");
            }
        // Signing in a second user switches the session, so the poster's stories are viewed by
        // someone else.
        ListsSession.signIn("Kaveh");
        MainFragment fragment = ListsSession.show(new MainFragment());
        waitFor(() -> fragment.binding.newUserRecyclerView.getAdapter() != null);
        RecyclerView strip = fragment.binding.newUserRecyclerView;
        int tile = 0;
        while (!poster.getId().equals(((app.adapters.ChatRoomAdapter<Users.User, ?>) strip.getAdapter()).getItems().get(tile).getId())) tile++;
        int position = tile;
        strip.scrollToPosition(position);
        waitFor(() -> strip.findViewHolderForAdapterPosition(position) != null);
        strip.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.imgAvatar).performClick();
        Intent opened = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(StoryViewActivity.class.getName(), opened.getComponent().getClassName());

        // The intent taken from the strip is replayed by hand, since Robolectric records started
        // activities but does not launch them.
        StoryViewActivity viewer = Robolectric.buildActivity(StoryViewActivity.class, opened).setup().get();
        waitFor(() -> viewer.stories.size() == 4);
        assertEquals(4, viewer.binding.progressView.progressBars.size());
        assertEquals("one", viewer.binding.txtText.getText().toString());
        // One story duration plus 200 ms of looper time moves the progress from bar 0 to bar 1, so
        // the text changes from "one" to "two".
        idle(StoryViewActivity.STORY_DURATION + 200);
        assertEquals(1, viewer.binding.progressView.getCurrent());
        assertEquals("two", viewer.binding.txtText.getText().toString());
        // A story without a colour shows in the layout's own, not the one before it.
        assertEquals(viewer.getColor(R.color.white), viewer.binding.txtText.getCurrentTextColor());

        // The poster's name opens the popup; the story waits until it closes, then goes on.
        viewer.binding.txtName.performClick();
        ProfilePopup popup = (ProfilePopup) ShadowDialog.getLatestDialog();
        assertEquals(poster.getId(), popup.profile.getId());
        // Two full durations pass with the popup open and the progress stays at 1; after dismiss,
        // one duration moves on to "three".
        idle(2 * StoryViewActivity.STORY_DURATION);
        assertEquals(1, viewer.binding.progressView.getCurrent());
        popup.dismiss();
        idle(StoryViewActivity.STORY_DURATION);
        assertEquals("three", viewer.binding.txtText.getText().toString());

        // A tap skips to the next story; on the last one it does not.
        viewer.binding.imgImage.performClick();
        assertEquals("four", viewer.binding.txtText.getText().toString());
        viewer.binding.imgImage.performClick();
        // A tap on the fourth and last story leaves current at 3 instead of moving past the end.
        assertEquals(3, viewer.binding.progressView.getCurrent());

        String reported = viewer.stories.get(3).get_id();
        viewer.binding.imgReport.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvok).performClick();
        // report[3] holds the reported story's id, the last of the four.
        waitFor(() -> server.reports.stream().anyMatch(report -> reported.equals(report[3])));
        // A second dialog follows the report; the viewer finishes only when its confirm button is
        // clicked.
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.tvok) != null);
        assertFalse(viewer.isFinishing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tvok).performClick();
        assertTrue(viewer.isFinishing());
    }

    private static void idle(long millis) {
        // idleFor runs what is posted on the paused main looper up to the given time, so story
        // timers fire without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}

/*
 * Drives the admin story review screen in Robolectric against the server that TestApp.api()
 * reaches. Stories are first posted through the API as an author, then an admin opens the list,
 * and each review goes through the story viewer and back to the list. The first test approves one
 * story and deletes the other, then asks the server for its approved stories. The second test
 * makes the next page's request fail with a 500 and checks that scrolling asks for that page
 * again. Both tests remove what they posted, because the server's stories outlive each test.
 */
package admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import app.network.ApiClient;
import com.bs.doostino.app.TestApp;
import com.bs.doostino.app.activity.admin.story.AdminStoriesActivity;
import com.bs.doostino.app.activity.story.StoryViewActivity;
import com.bs.doostino.app.model.StoryResponse;
import com.std.doostino.app.R;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.mockwebserver.MockResponse;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import server.ApiRequest;

/** Story moderation: the stories waiting for review open in the viewer, where one is approved and one deleted. */
@RunWith(RobolectricTestRunner.class)
public class AdminStoriesTest {

    @Test
    public void waitingStoriesAreApprovedOrDeleted() throws Exception {
        // The stories posted next belong to whoever is signed in here; the admin signs in only
        // afterwards, so the two stories wait for review.
        AdminSession.signIn("Author", true); // admins may post stories too
        post("first");
        post("second");
        AdminSession.signIn("Admin", true);

        ActivityController<AdminStoriesActivity> list = Robolectric.buildActivity(AdminStoriesActivity.class).setup();
        // Both posted stories must have loaded before any review starts, since review reads the
        // count as its starting point.
        AdminSession.waitFor(() -> list.get().storyAdapter.getItemCount() == 2);
        // Each review removes one row from the waiting list, so after approving one story and
        // deleting the next the list goes from 2 to 0.
        review(list, R.id.btnApproved);
        review(list, R.id.btnDelete);
        assertEquals(0, list.get().storyAdapter.getItemCount());
        // Page 1 with true as the second argument is expected to hold the approved stories; one
        // approval gives a size of 1.
        java.util.List<com.bs.doostino.app.model.StoryResponse.Story> approved = TestApp.api().AdminStories(1, true, false).execute().body().getStories();
        assertEquals(1, approved.size());
        TestApp.api().AdminStoryDelete(approved.get(0).get_id()).execute(); // the server's stories are shared with other tests
    }

    @Test
    public void aPageThatFailedToLoadIsAskedForAgain() throws Exception {
        // Five authors of five stories each (the most one may have): a page and a quarter.
        for (int author = 0; author < 5; author++) {
            // Each author posts five stories, so five authors give 25 in all: one full page of
            // PAGE_SIZE, with the rest left for a second request.
            AdminSession.signIn("Author", true);
            for (int i = 0; i < 5; i++) post("story " + i);
        }
        AdminSession.signIn("Admin", true);
        try {
            AdminStoriesActivity list = Robolectric.buildActivity(AdminStoriesActivity.class).setup().get();
            // The first page alone has loaded; the rest waits for a scroll to the end.
            AdminSession.waitFor(() -> list.storyAdapter.getItemCount() == ApiRequest.PAGE_SIZE);
            AtomicInteger failed = new AtomicInteger();
            // From here on, every request to the stories path gets a 500, and the counter records
            // how many were made.
            TestApp.answer("/admin/user/stories", reply -> {
                failed.incrementAndGet();
                return new MockResponse().setResponseCode(500);
            });
            // Scrolling far past the end reaches the last row, which asks for the next page; that
            // request fails.
            list.binding.recyclerView.scrollBy(0, 100000);
            // Its answer has reached the screen.
            AdminSession.waitFor(() -> failed.get() == 1 && ApiClient.httpClient.dispatcher().runningCalls().stream()
                    .noneMatch(call -> call.request().url().encodedPath().startsWith("/admin")));
            // Delivers the queued failure to the list before the retry scroll.
            ShadowLooper.idleMainLooper();
            TestApp.api();
            // Scrolling up a little and then back down makes the list reach its end again, which
            // asks for the failed page once more.
            list.binding.recyclerView.scrollBy(0, -10);
            list.binding.recyclerView.scrollBy(0, 100000);
            // 25 rows means the retried page arrived with the five stories beyond the first page.
            AdminSession.waitFor(() -> list.storyAdapter.getItemCount() == 25);
        } finally {
            // the server's stories are shared with other tests
            List<StoryResponse.Story> left;
            // Page 1 is fetched again after each round of deletions, since deleting stories moves
            // later ones onto page 1; the loop stops when page 1 comes back empty.
            while (!(left = TestApp.api().AdminStories(1, false, false).execute().body().getStories()).isEmpty())
                for (StoryResponse.Story story : left) TestApp.api().AdminStoryDelete(story.get_id()).execute();
        }
    }

    /** Opens the newest waiting story in the viewer, presses the button and comes back to the list. */
    private static void review(ActivityController<AdminStoriesActivity> list, int button) throws Exception {
        // The adapter count before the review; the wait below needs a laid-out row for every item,
        // so child 0 exists to be clicked.
        int before = list.get().storyAdapter.getItemCount();
        AdminSession.waitFor(() -> list.get().binding.recyclerView.getChildCount() == before);
        // The click on the first row's image starts the viewer; Robolectric records the intent
        // instead of launching it.
        list.get().binding.recyclerView.getChildAt(0).findViewById(R.id.imgImage).performClick();
        Intent opened = shadowOf(list.get()).getNextStartedActivity();
        assertEquals(StoryViewActivity.class.getName(), opened.getComponent().getClassName());
        // The viewer is built from the recorded intent, so it gets the same extras the list put in
        // it.
        StoryViewActivity viewer = Robolectric.buildActivity(StoryViewActivity.class, opened).setup().get();
        // The review waits for the admin past the story's time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(StoryViewActivity.STORY_DURATION + 200));
        assertFalse(viewer.isFinishing());
        viewer.findViewById(button).performClick();
        // The button's request finishes the viewer, so the wait ends only after that step is done.
        AdminSession.waitFor(viewer::isFinishing);
        // Pausing and resuming the list, as a return from the viewer does, lets it reload the
        // waiting stories; the count should then drop by one.
        list.pause().resume();
        AdminSession.waitFor(() -> list.get().storyAdapter.getItemCount() == before - 1);
    }

    /**
     * Posts a story as the signed-in user: a three-byte JPEG part named file, the story text as
     * context and white as textColor.
     */
    private static void post(String text) throws Exception {
        TestApp.api().StoryAdd(new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", "s.jpg", RequestBody.create(new byte[] {1, 2, 3}, MediaType.get("image/jpeg")))
                .addFormDataPart("context", text).addFormDataPart("textColor", "ffffff").build()).execute();
    }
}

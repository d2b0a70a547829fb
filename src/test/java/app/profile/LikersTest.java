package app.profile;

import static app.profile.OthersSession.signIn;
import static app.profile.OthersSession.user;
import static com.bs.doostino.app.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.profile2.LikersFragment;

import com.bs.doostino.app.PreferenceStore;
import com.bs.doostino.app.TestApp;
import com.bs.doostino.app.model.ProfileLikerResponse;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;
import server.State;

/** The list of users who liked one's profile, a page at a time. */
@RunWith(RobolectricTestRunner.class)
public class LikersTest {

    @Test
    public void pagesTheLikersFromTheServerAndKeepsProfilesFromNonVipUsers() throws Exception {
        State.User me = signIn("Sara");
        // Likes are added in order from Liker0 to Liker24, so the newest is Liker24, which the
        // first-row assertion relies on.
        for (int i = 0; i < 25; i++) StandInServer.state.addLike(user("Liker" + i), me);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LikersFragment fragment = new LikersFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The server answers in pages: 25 likes give 20 rows first, and the other 5 only after the
        // list reaches its end.
        waitFor(() -> fragment.adapter.getItemCount() == 20);
        // The newest like comes first.
        assertEquals("Liker24", ((ProfileLikerResponse.Liker) fragment.adapter.getItems().get(0)).getLiker().getName());
        RecyclerView list = fragment.binding.recyclerView;
        // A scroll far larger than the list brings its end into view, which triggers the load of
        // the next page.
        list.scrollBy(0, 100000);
        waitFor(() -> fragment.adapter.getItemCount() == 25);
        // A user without VIP is offered the subscription instead of the liker's profile.
        list.scrollBy(0, -100000);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        row.itemView.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(ShadowDialog.getLatestDialog() instanceof ProfilePopup);
        // A VIP user gets the liker's profile.
        JsonObject vip = new JsonObject();
        vip.addProperty("subscribeType", "remove_ads");
        me.profile.getAsJsonArray("subscriptions").add(vip);
        // The subscription is added on the server, then the refreshed profile is saved in
        // PreferenceStore so the app's local copy has it too; the same row is clicked again
        // without reloading the list.
        PreferenceStore.saveProfile(TestApp.api().profile().execute().body().getUser());
        row.itemView.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ProfilePopup);
        assertEquals("Liker24", ((ProfilePopup) ShadowDialog.getLatestDialog()).profile.getName());
    }
}

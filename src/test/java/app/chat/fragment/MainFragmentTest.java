package app.chat.fragment;

import static app.chat.fragment.ListsSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Canvas;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.adapters.ChatRoomAdapter;
import app.profile.ProfilePopup;
import com.bs.doostino.app.PreferenceStore;
import com.bs.doostino.app.TestApp;
import com.bs.doostino.app.activity.main.MainActivity;
import com.bs.doostino.app.activity.profile.ProfileActivity;
import com.bs.doostino.app.activity.search.SearchListActivity;
import com.bs.doostino.app.model.Users;
import com.std.doostino.app.R;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowDialog;
import server.StandInServer;
import server.State;

/**
 * The chat lists' host on the main screen: the new users strip above the tabs of deleted chats and chats.
 */
@RunWith(RobolectricTestRunner.class)
public class MainFragmentTest {
    private final State server = StandInServer.state;

    @After
    public void close() {
        ListsSession.closeAll();
    }

    @Test
    public void theMainScreenShowsNewUsersAboveTheChatTabs() throws Exception {
        ListsSession.signIn("Xerxes");
        String golden = server.addUser("Yasaman");
        // The golden subscription on the new user is checked below: that user must still appear in
        // the strip.
        server.subscribe(golden, "golden");
        PreferenceStore.putBoolean(RuntimeEnvironment.getApplication(), "tapraget_once_opened", true);
        MainActivity main = ListsSession.start(MainActivity.class);
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" followed by its item id,
        // so this tag finds the fragment on the chat tab.
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("f" + MainActivity.chatTab) != null);
        MainFragment fragment = (MainFragment) main.getSupportFragmentManager().findFragmentByTag("f" + MainActivity.chatTab);
        waitFor(() -> fragment.binding.newUserRecyclerView.getAdapter() != null);

        List<Users.User> tiles = strip(fragment).getItems();
        // The first and last tiles are not users: the first has no id and the last has the id
        // "-1". The next test shows that the first opens the profile and the last opens search or
        // an offer.
        assertNull(tiles.get(0).getId());
        assertEquals("-1", tiles.get(tiles.size() - 1).getId());
        assertTrue(tiles.stream().anyMatch(user -> golden.equals(user.getId())));
        // The pager starts on item 1, and selecting tab 0 moves it to item 0.
        assertEquals(1, fragment.binding.viewPager.getCurrentItem());
        fragment.binding.tabLayout.getTabAt(0).select();
        assertEquals(0, fragment.binding.viewPager.getCurrentItem());
    }

    @Test
    public void stripTilesOpenProfileSearchOrTheOffer() throws Exception {
        ListsSession.signIn("Zohreh");
        String other = server.addUser("Azadeh");
        MainFragment fragment = ListsSession.show(new MainFragment());
        waitFor(() -> fragment.binding.newUserRecyclerView.getAdapter() != null);
        List<Users.User> tiles = strip(fragment).getItems();

        assertEquals(ProfileActivity.class.getName(), open(fragment, 0).getComponent().getClassName());
        tap(fragment, tiles.size() - 1);
        // Without a subscription, the last tile starts no activity and shows a dialog instead.
        assertTrue(shadowOf(fragment.requireActivity()).getNextStartedActivity() == null && ShadowDialog.getLatestDialog().isShowing());
        Users.User vip = PreferenceStore.getProfile(fragment.requireContext());
        // The saved profile now holds remove_ads, and the same tile opens search without the
        // fragment being rebuilt, so the subscription is read at tap time.
        vip.setSubscribes(List.of("remove_ads"));
        PreferenceStore.saveProfile(vip);
        assertEquals(SearchListActivity.class.getName(), open(fragment, tiles.size() - 1).getComponent().getClassName());
        // Finds the other user's tile by id and taps it, which opens that user's ProfilePopup.
        for (int i = 0; i < tiles.size(); i++) if (other.equals(tiles.get(i).getId())) tap(fragment, i);
        assertEquals(other, ((ProfilePopup) ShadowDialog.getLatestDialog()).profile.getId());
    }

    @Test
    public void aTilesRingIsSharedOutAmongTheUsersStories() throws Exception {
        ListsSession.signIn("Dorna");
        String teller = server.addUser("Ehsan");
        // Ehsan has two stories.
        TestApp.answer("/user/list", reply -> reply.setBody(reply.getBody().readUtf8().replace("\"storiesCount\":0", "\"storiesCount\":2")));
        MainFragment fragment = ListsSession.show(new MainFragment());
        waitFor(() -> fragment.binding.newUserRecyclerView.getAdapter() != null);
        List<Users.User> tiles = strip(fragment).getItems();
        int position = 0;
        while (!teller.equals(tiles.get(position).getId())) position++;
        RecyclerView list = fragment.binding.newUserRecyclerView;
        list.scrollToPosition(position);
        int tile = position;
        waitFor(() -> list.findViewHolderForAdapterPosition(tile) != null);
        // The tile's ring is drawn onto a plain Canvas, and Robolectric's shadow records each arc.
        Canvas canvas = new Canvas();
        list.findViewHolderForAdapterPosition(tile).itemView.findViewById(R.id.levelProgressBar).draw(canvas);
        ShadowCanvas ring = shadowOf(canvas);
        // Two stories give two arcs whose start angles are 180 apart, 360 divided by 2, and each
        // sweeps 144 of its 180 degrees, leaving 36 between arcs.
        assertEquals(2, ring.getArcPaintHistoryCount());
        assertEquals(180, ring.getDrawnArc(1).startAngle - ring.getDrawnArc(0).startAngle, 0);
        assertEquals(144, ring.getDrawnArc(0).sweepAngle, 0);
    }

    @Test
    public void newUsersSwitchedOffInTheSettingsLeaveNoStrip() throws Exception {
        ListsSession.signIn("Bahar");
        // The new-users switch is off before the fragment is created, so the strip is GONE from
        // the start.
        PreferenceStore.putBoolean(RuntimeEnvironment.getApplication(), "shownewuser", false);
        MainFragment fragment = ListsSession.show(new MainFragment());
        assertEquals(View.GONE, fragment.binding.newUserRecyclerView.getVisibility());
    }

    @SuppressWarnings("unchecked")
    private static ChatRoomAdapter<Users.User, ?> strip(MainFragment fragment) {
        return (ChatRoomAdapter<Users.User, ?>) fragment.binding.newUserRecyclerView.getAdapter();
    }

    /**
     * Scrolls the tile into view, waits for its holder and clicks the avatar inside it rather than
     * the row.
     */
    private static void tap(MainFragment fragment, int position) throws Exception {
        RecyclerView list = fragment.binding.newUserRecyclerView;
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.imgAvatar).performClick();
    }

    private static Intent open(MainFragment fragment, int position) throws Exception {
        tap(fragment, position);
        return shadowOf(fragment.requireActivity()).getNextStartedActivity();
    }
}

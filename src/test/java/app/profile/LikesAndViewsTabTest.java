package app.profile;

import static app.profile.OthersSession.confirm;
import static app.profile.OthersSession.signIn;
import static app.profile.OthersSession.user;
import static com.bs.doostino.app.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.account.LikeAndViewFragment;
import app.account.ReportsFragment;
import app.notifications.NotificationFragment;
import app.profile2.LikersFragment;

import com.bs.doostino.app.PreferenceStore;
import com.bs.doostino.app.TestApp;
import com.bs.doostino.app.activity.main.MainActivity;
import com.bs.doostino.app.activity.shop.ShopActivity;
import com.google.gson.JsonObject;
import com.std.doostino.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import server.StandInServer;
import server.State;

/** The main screen's likes-and-views page: notifications, likers and visitors, as the notifications button opens it. */
@RunWith(RobolectricTestRunner.class)
public class LikesAndViewsTabTest {
    /**
     * Set by open; page and the activity checks read it.
     */
    private MainActivity main;

    /** The main screen with its likes-and-views page on the given tab. */
    private <T extends Fragment> T open(int tab, Class<T> type) throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.imgNotification).performClick();
        // The page must be resumed before its tab layout is used, and the same holds for the tab's
        // fragment before it is returned.
        waitFor(() -> page(LikeAndViewFragment.class) != null && page(LikeAndViewFragment.class).isResumed());
        page(LikeAndViewFragment.class).binding.tabLayout.getTabAt(tab).select();
        waitFor(() -> page(type) != null && page(type).isResumed());
        return page(type);
    }

    private <T extends Fragment> T page(Class<T> type) {
        // Searches only two levels: the activity's fragments and the direct children of each.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
            // The likes-and-views page keeps the pages of its tabs in its own manager.
            for (Fragment tab : fragment.getChildFragmentManager().getFragments())
                if (type.isInstance(tab)) return type.cast(tab);
        }
        return null;
    }

    /**
     * The subscription goes into the server's copy of the profile, and the profile fetched back
     * from the API is saved locally, so the server and the app agree that the user has VIP.
     */
    private static void makeVip(State.User me) throws Exception {
        JsonObject vip = new JsonObject();
        vip.addProperty("subscribeType", "remove_ads");
        me.profile.getAsJsonArray("subscriptions").add(vip);
        PreferenceStore.saveProfile(TestApp.api().profile().execute().body().getUser());
    }

    private static String title(RecyclerView list, int row) {
        // Needs the row's holder to exist, so it is called only on rows already laid out.
        return list.findViewHolderForAdapterPosition(row).itemView.<TextView>findViewById(R.id.txtTitle).getText().toString();
    }

    @Test
    public void notificationsListLikesAndViewsAndOpenTheSenderForVipUsersOnly() throws Exception {
        State.User me = signIn("Mina");
        StandInServer.state.addLike(user("Liker"), me);
        StandInServer.state.addVisit(user("Visitor"), me);
        NotificationFragment notifications = open(0, NotificationFragment.class);
        // The like and the visit give two rows; the visit, added last, comes first.
        waitFor(() -> notifications.adapter.getItemCount() == 2);
        RecyclerView list = notifications.binding.recyclerView;
        assertEquals("Visitor", title(list, 0));
        assertEquals("Liker", title(list, 1));
        // A user without VIP sees the senders blurred; a tap or the clear button offers the subscription.
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, row.findViewById(R.id.blurview).getVisibility());
        // Without VIP the tap offers the subscription: a dialog appears, but not the profile
        // popup.
        row.performClick();
        Dialog offer = ShadowDialog.getLatestDialog();
        assertFalse(offer instanceof ProfilePopup);
        notifications.binding.floatClear.performClick();
        // The clear button also offers the subscription in a new dialog; confirming it opens the
        // shop.
        assertNotSame(offer, ShadowDialog.getLatestDialog());
        confirm();
        assertEquals(ShopActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // A VIP user gets the sender's profile.
        makeVip(me);
        // The same row view, tapped after makeVip, now opens the sender's profile, so VIP is
        // checked at tap time.
        row.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ProfilePopup);
        assertEquals("Visitor", ((ProfilePopup) ShadowDialog.getLatestDialog()).profile.getName());
    }

    @Test
    public void aNotificationOfAnotherKindShowsItsSenderUnblurred() throws Exception {
        State.User me = signIn("Roya");
        StandInServer.state.addVisit(user("Admin"), me);
        // The server tells of another kind of event: the same row under another type.
        TestApp.answer("/user/notifs", reply -> reply.setBody(reply.getBody().readUtf8().replace("profileView", "adminNotification")));
        NotificationFragment notifications = open(0, NotificationFragment.class);
        waitFor(() -> notifications.adapter.getItemCount() == 1);
        View row = notifications.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.GONE, row.findViewById(R.id.blurview).getVisibility());
    }

    @Test
    public void theTabsPagesGoWithThePageWhenTheMainScreenLetsItGo() throws Exception {
        signIn("Shirin");
        open(0, NotificationFragment.class);
        // Far enough along the main screen's tabs that its pager lets the likes-and-views page go.
        for (int tab = 0; tab < 3; tab++) {
            main.binding.content.tabLayout.getTabAt(tab).select();
            ShadowLooper.idleMainLooper();
        }
        // Both the page and its notifications tab are gone once the pager lets the page go.
        assertNull(page(LikeAndViewFragment.class));
        assertNull(page(NotificationFragment.class));
    }

    @Test
    public void clearAllEmptiesTheNotificationsOnTheServer() throws Exception {
        // A VIP user clears without the subscription offer, so confirm here accepts the clearing
        // itself.
        State.User me = signIn("Sara");
        makeVip(me);
        StandInServer.state.addLike(user("Liker"), me);
        NotificationFragment notifications = open(0, NotificationFragment.class);
        waitFor(() -> notifications.adapter.getItemCount() == 1);
        notifications.binding.floatClear.performClick();
        confirm();
        waitFor(() -> notifications.adapter.getItemCount() == 0);
        assertEquals(View.VISIBLE, notifications.binding.empty.getVisibility());
        assertEquals(0, TestApp.api().UserNotif(1).execute().body().getNotifs().size());
    }

    @Test
    public void notificationsLoadPageAfterPageAtTheEndOfTheList() throws Exception {
        State.User me = signIn("Leila");
        State.User visitor = user("Visitor");
        // 45 visits load as pages of 20: 20 first, 40 after one scroll to the end, then 45 after
        // another.
        for (int i = 0; i < 45; i++) StandInServer.state.addVisit(visitor, me);
        NotificationFragment notifications = open(0, NotificationFragment.class);
        waitFor(() -> notifications.adapter.getItemCount() == 20);
        notifications.binding.recyclerView.scrollBy(0, 100000);
        waitFor(() -> notifications.adapter.getItemCount() == 40);
        notifications.binding.recyclerView.scrollBy(0, 100000);
        waitFor(() -> notifications.adapter.getItemCount() == 45);
    }

    @Test
    public void likersAndVisitorsTabsListTheirUsers() throws Exception {
        State.User me = signIn("Nika");
        makeVip(me);
        StandInServer.state.addLike(user("Liker"), me);
        StandInServer.state.addVisit(user("Visitor"), me);
        LikersFragment likers = open(1, LikersFragment.class);
        waitFor(() -> likers.adapter.getItemCount() == 1);
        // Tab 2 holds the visitors; tab 1 held the likers.
        page(LikeAndViewFragment.class).binding.tabLayout.getTabAt(2).select();
        ReportsFragment visitors = page(ReportsFragment.class);
        waitFor(() -> visitors.adapter.getItemCount() == 1);
        assertEquals("Visitor", visitors.adapter.getItems().get(0).getVisitor().getName());
        // The user is VIP, so tapping the visitor opens the visitor's profile popup.
        visitors.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ProfilePopup);
        assertEquals("Visitor", ((ProfilePopup) ShadowDialog.getLatestDialog()).profile.getName());
    }
}

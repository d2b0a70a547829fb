/*
 * Hosts the visitors fragment alone in a bare activity for a signed-in user with 25 visits, and
 * walks it through paging, pull-to-refresh, a tap without VIP, and clearing. Paging fills 20 rows,
 * then 25 after a scroll to the end; a refresh reloads only the first page. The clear button, once
 * confirmed, empties both the list and the server's visits.
 */
package app.profile;

import static app.profile.OthersSession.signIn;
import static app.profile.OthersSession.user;
import static com.bs.doostino.app.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.account.ReportsFragment;

import com.bs.doostino.app.TestApp;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;
import server.State;

/** The list of users who viewed one's profile, a page at a time, and clearing it. */
@RunWith(RobolectricTestRunner.class)
public class VisitorsTest {

    @Test
    public void pagesTheVisitorsFromTheServerThenClearsThem() throws Exception {
        State.User me = signIn("Sara");
        // Visitors are added in order, so Visitor24 is the newest and comes first.
        for (int i = 0; i < 25; i++) StandInServer.state.addVisit(user("Visitor" + i), me);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ReportsFragment fragment = new ReportsFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        waitFor(() -> fragment.adapter.getItemCount() == 20);
        assertEquals("Visitor24", fragment.adapter.getItems().get(0).getVisitor().getName());
        RecyclerView list = fragment.binding.recyclerView;
        // A scroll far past the end loads the second page of 5 more visitors.
        list.scrollBy(0, 100000);
        waitFor(() -> fragment.adapter.getItemCount() == 25);
        list.scrollBy(0, -100000);
        // A pull from the top reloads the first page, a new visitor first.
        StandInServer.state.addVisit(user("Late"), me);
        // The pull ends in the layout's listener (the spinner's animation, which calls it, does
        // not run here).
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(fragment.binding.refreshLayout)).onRefresh();
        // A refresh replaces the list with page one: the new visitor Late heads it, and the count
        // drops from 25 back to 20.
        waitFor(() -> fragment.adapter.getItemCount() > 0 && "Late".equals(fragment.adapter.getItems().get(0).getVisitor().getName()));
        assertEquals(20, fragment.adapter.getItemCount());
        // A user without VIP is offered the subscription instead of the visitor's profile.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(ShadowDialog.getLatestDialog() instanceof ProfilePopup);
        // The subscription offer is still the latest dialog, so the clear's own confirmation must
        // be shown before confirm() presses it; clearing then works for this non-VIP user.
        fragment.binding.floatClear.performClick();
        OthersSession.confirm();
        waitFor(() -> fragment.adapter.getItemCount() == 0);
        assertEquals(View.VISIBLE, fragment.binding.empty.getVisibility());
        // Page 1 of the visits API is read directly, to show that the clear reached the server.
        assertEquals(0, TestApp.api().profileGetVisit(1).execute().body().getVisits().size());
    }
}

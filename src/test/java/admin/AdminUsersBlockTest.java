/*
 * Checks that the admin restrict and deactivate calls put users in the blocked-users list and that
 * permit and activate take them out again, reading the list through AdminUsersBlockActivity each
 * time. It also checks that a non-admin gets 401 from both the restrict call and the list call.
 * names builds a new activity on every call, waits in two steps for the load to finish, and reads
 * the rows in screen order.
 */
package admin;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.bs.doostino.app.activity.admin.blocklist.AdminUsersBlockActivity;
import com.bs.doostino.app.api.ApiCalls;
import com.bs.doostino.app.model.Users;
import com.std.doostino.app.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Restricting and deactivating users (as the admin's profile editor does) puts them in the blocked
 * users list, and permitting or activating them takes them out; a non-admin gets no list.
 */
@RunWith(RobolectricTestRunner.class)
public class AdminUsersBlockTest {

    @Test
    public void restrictedAndDeactivatedUsersAreListed() throws Exception {
        Users.User bad = AdminSession.signIn("Bad", false);
        Users.User worse = AdminSession.signIn("Worse", false);
        // The admin signs in last, so the API calls that follow carry admin rights.
        AdminSession.signIn("Admin", true);
        ApiCalls api = com.bs.doostino.app.TestApp.api();
        // Both calls pass "d", 3 and a reason, with deactivate taking an extra true; only the
        // effect on the list is checked.
        api.adminRestrictUser(bad.getId(), "d", 3, "bad name").execute();
        api.adminDeactiveUser(worse.getId(), "d", 3, true, "bad words").execute();
        // The user blocked later comes first in the list.
        assertEquals(List.of("Worse", "Bad"), names());
        Users.User restricted = api.profileUser(bad.getId()).execute().body().getUser();
        // The restriction is also visible on the user's profile as the restrict flag.
        assertEquals(true, restricted.isRestrict());

        api.adminPermitUser(bad.getId()).execute();
        api.adminUserActive(worse.getId()).execute();
        // An empty list ends names' first wait through the shown empty view.
        assertEquals(List.of(), names());
    }

    @Test
    public void nonAdminGetsNoList() throws Exception {
        Users.User user = AdminSession.signIn("Plain", false);
        // Both calls are made as the plain user, so the admin-only endpoints must refuse with 401.
        assertEquals(401, com.bs.doostino.app.TestApp.api().adminRestrictUser(user.getId(), "d", 3, "x").execute().code());
        assertEquals(401, com.bs.doostino.app.TestApp.api().adminUsersBlock(1, null).execute().code());
    }

    /** The names the blocked users screen shows, in its order. */
    private static List<String> names() throws Exception {
        AdminUsersBlockActivity activity = Robolectric.buildActivity(AdminUsersBlockActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The first wait ends on either loaded items or a visible empty view, so an empty result
        // does not hang; the second waits until every item has a laid-out row.
        AdminSession.waitFor(() -> !activity.adapter.getItems().isEmpty() || activity.findViewById(R.id.empty).isShown());
        AdminSession.waitFor(() -> list.getChildCount() == activity.adapter.getItemCount());
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++)
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.txtName)).getText().toString());
        return names;
    }
}

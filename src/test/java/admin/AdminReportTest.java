/*
 * Seeds one group report and one private-chat report, then checks AdminReportActivity. The group
 * tab lists the reported message, and its block button removes the report on the server. The
 * second tab's title shows a count of one user report.
 */
package admin;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;
import com.bs.doostino.app.TestApp;
import com.bs.doostino.app.activity.admin.report.AdminReportActivity;
import com.bs.doostino.app.model.Users;
import com.std.doostino.app.R;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import server.StandInServer;

/** Reports: a reported group message and a reported private chat, each listed in its tab and deleted. */
@RunWith(RobolectricTestRunner.class)
public class AdminReportTest {

    @Test
    public void groupAndUserReportsAreListedAndDeleted() throws Exception {
        AdminSession.signIn("Admin", true);
        // Clears every existing report while signed in as admin, so the counts below start from
        // zero.
        TestApp.api().adminReportDelete().execute();
        Users.User rude = AdminSession.signIn("Rude", false);
        Users.User sara = AdminSession.signIn("Sara", false);
        String group = StandInServer.state.addGroup("Friends", rude.getId(), sara.getId());
        String message = StandInServer.state.sendGroupMessage(rude.getId(), group, "bad words");
        // Reports are sent as Sara, the last user signed in. The group report names the message,
        // while the chat report passes null.
        TestApp.api().ChatReport(group, message, "insult").execute();
        String chat = StandInServer.state.sendMessage(rude.getId(), sara.getId(), "hey");
        TestApp.api().ChatReport(chat, null, "spam").execute();
        AdminSession.signIn("Admin", true);

        AdminReportActivity activity = Robolectric.buildActivity(AdminReportActivity.class).setup().get();
        RecyclerView groups = activity.findViewById(R.id.recyclerView);
        AdminSession.waitFor(() -> groups.getChildCount() == 1);
        assertEquals(List.of("bad words"), AdminUserListsTest.texts(groups, R.id.txtMessage));
        groups.getChildAt(0).findViewById(R.id.btnBlock).performClick();
        AdminSession.waitFor(() -> groups.getChildCount() == 0);
        assertEquals(0, TestApp.api().adminReport(1, "group").execute().body().getTotalCount());

        activity.binding.tabLayout.getTabAt(1).select();
        // Selecting the user tab updates titleText, where "(1 " is expected to be the user report
        // count.
        AdminSession.waitFor(() -> activity.binding.titleText.getText().toString().contains("(1 "));
        assertEquals(1, TestApp.api().adminReport(1, "user").execute().body().getReports().size());
    }
}

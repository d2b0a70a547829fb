/*
 * Checks the admin panel on MainActivity. For an admin the panel is visible, each panel icon
 * starts its admin screen (checked by class name), and the broadcast sheet sends only the longer
 * message to StandInServer. For a plain user the panel is not visible.
 */
package admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;
import com.bs.doostino.app.activity.admin.settings.AdminSettingActivity;
import com.bs.doostino.app.activity.main.MainActivity;
import com.std.doostino.app.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import server.StandInServer;

/** The main screen's admin panel: shown to admins only; it opens the settings editor and sends a broadcast. */
@RunWith(RobolectricTestRunner.class)
public class AdminPanelTest {

    @Test
    public void panelOpensSettingsAndSendsBroadcast() throws Exception {
        AdminSession.signIn("Admin", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, main.findViewById(R.id.adminPanel).getVisibility());

        main.findViewById(R.id.imgAdminSetting).performClick();
        // getNextStartedActivity removes the intent it returns, so each later check sees only the
        // screen started by its own click.
        assertEquals(AdminSettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        int[] icons = {R.id.imgAdminAvatar, R.id.imgAdminReport, R.id.imgAdminUsersBlock, R.id.imgAdminZenleRen, R.id.imgAdminProfile};
        // Paired by index with icons; each name is appended to the admin activity package to form
        // the expected class name.
        String[] screens = {"avatar.AdminAvatarsActivity", "report.AdminReportActivity", "blocklist.AdminUsersBlockActivity", "zenleren.ZenleRenActivity", "story.AdminStoriesActivity"};
        for (int i = 0; i < icons.length; i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            main.findViewById(icons[i]).performClick();
            assertEquals("com.bs.doostino.app.activity.admin." + screens[i], shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }

        org.robolectric.shadows.ShadowLooper.idleMainLooper(); // clicks are debounced until the main looper runs
        main.findViewById(R.id.imgAdminNotif).performClick();
        ShadowDialog.getLatestDialog().<TextView>findViewById(R.id.editMessage).setText("short");
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSend).performClick();
        // Takes the latest dialog after the first send and expects it to be the same sheet, still
        // open because the short text was refused; that text also never reaches the broadcasts.
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.<TextView>findViewById(R.id.editMessage).setText("The app is updated tonight");
        sheet.findViewById(R.id.btnSend).performClick();
        // The sheet closing marks the accepted send, after which the server's list is checked.
        AdminSession.waitFor(() -> !sheet.isShowing());
        assertEquals("The app is updated tonight", last(StandInServer.state.broadcasts()));
        assertFalse(StandInServer.state.broadcasts().contains("short"));
    }

    @Test
    public void panelIsHiddenFromOtherUsers() throws Exception {
        AdminSession.signIn("Plain", false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Accepts GONE or INVISIBLE; only VISIBLE fails.
        assertTrue(main.findViewById(R.id.adminPanel).getVisibility() != View.VISIBLE);
    }

    private static String last(java.util.List<String> list) {
        // Throws IndexOutOfBoundsException when no broadcast was recorded.
        return list.get(list.size() - 1);
    }
}

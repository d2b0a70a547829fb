/*
 * Drives AdminSettingActivity through save, which finds the message_max_length row, opens its edit
 * dialog and confirms a typed value. As admin, the saved value is expected to reach both the app's
 * settings and the row's txtValue. As a plain user, neither the admin role nor the save takes
 * effect once settings are reloaded from the server.
 */
package admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bs.doostino.app.activity.admin.settings.AdminSettingActivity;
import com.bs.doostino.app.myApplication;
import com.std.doostino.app.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The admin settings editor: a setting saved on the server is reloaded into the app and its row. */
@RunWith(RobolectricTestRunner.class)
public class AdminSettingTest {

    @Test
    public void savedSettingReloadsSettings() throws Exception {
        AdminSession.signIn("Admin", true);
        int before = myApplication.Companion.getSettingInt("message_max_length");
        // Adds 100 so the new value always differs; with 500 before, 600 is saved and awaited.
        RecyclerView.ViewHolder row = save(String.valueOf(before + 100));
        AdminSession.waitFor(() -> myApplication.Companion.getSettingInt("message_max_length") == before + 100);
        AdminSession.waitFor(() -> ((TextView) row.itemView.findViewById(R.id.txtValue)).getText().toString().equals(String.valueOf(before + 100)));
    }

    @Test
    public void nonAdminCannotSaveNorBecomeAdmin() throws Exception {
        AdminSession.signIn("User", false);
        assertFalse(com.bs.doostino.app.TestApp.api().UserSetAdmin("wrong", true).execute().body().getOperation().equals("success"));
        int before = myApplication.Companion.getSettingInt("message_max_length");
        save("999");
        // Nothing signals a refused save, so a fixed pause gives the request time to reach the
        // server before the check.
        Thread.sleep(300);
        // Signing in again reloads settings from the server, so the unchanged value is read from
        // the server's store.
        AdminSession.signIn("Other", false);
        assertEquals(before, myApplication.Companion.getSettingInt("message_max_length"));
    }

    /** Opens the editor, taps the message_max_length row and saves the value typed. */
    private RecyclerView.ViewHolder save(String value) throws Exception {
        AdminSettingActivity activity = Robolectric.buildActivity(AdminSettingActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        int position = 0;
        while (!myApplication.Companion.getAppSettings().get(position).getKey().equals("message_max_length")) position++;
        list.scrollToPosition(position);
        // A final copy of position for use in the lambda below.
        final int shown = position;
        AdminSession.waitFor(() -> list.findViewHolderForAdapterPosition(shown) != null);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        assertEquals("message_max_length", ((TextView) row.itemView.findViewById(R.id.txtTitle)).getText().toString());
        row.itemView.performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.getCustomView().findViewById(R.id.editText)).setText(value);
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        return row;
    }
}

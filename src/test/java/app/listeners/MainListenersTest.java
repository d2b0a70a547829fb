/*
 * Exercises MainActivity's search menu and its hidden admin switch. open gives each test its own
 * device id and account and then starts the activity. The action button opens a popup menu, and
 * popup reads views from the latest popup window, so it must come after the click that shows that
 * window. The search items are checked through the intent they start, the random search through
 * the ProfilePopup it shows, and admin mode through isAdmin and the admin panel.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.bs.doostino.app.PreferenceStore;
import com.bs.doostino.app.TestApp;
import com.bs.doostino.app.activity.main.MainActivity;
import com.bs.doostino.app.activity.search.SearchListActivity;
import com.innovattic.rangeseekbar.RangeSeekBar;
import com.std.doostino.app.R;

import org.junit.Test;

import app.profile.ProfilePopup;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

/** The main screen's search menu and hidden admin switch, as MainActivity joins them, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MainListenersTest {

    private static MainActivity open(String name) throws Exception {
        // The same string goes into ANDROID_ID and into signUp, so each test has its own device
        // and its own account.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "listeners-" + name);
        TestApp.signUp("listeners-" + name, "female", name);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static View popup(int id) {
        // Always reads the most recent popup window, so after a second click it finds the new
        // menu, not the earlier one.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    @Test
    public void customSearchOpensTheListWithItsFilters() throws Exception {
        MainActivity main = open("Roya");
        main.findViewById(R.id.imgAction).performClick();
        // A condition that is already true, so the call only lets waitFor's own processing run
        // before the popup is read.
        TestApp.waitFor(() -> true);
        popup(R.id.itemInCity).performClick();
        assertEquals("city", shadowOf(main).getNextStartedActivity().getStringExtra("SearchType"));

        main.findViewById(R.id.imgAction).performClick();
        TestApp.waitFor(() -> true);
        popup(R.id.itemCustom).performClick();
        popup(R.id.imgMale).performClick();
        ((CompoundButton) popup(R.id.chkInMyProvince)).setChecked(true);
        popup(R.id.btnSearch).performClick();
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchListActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("custom", search.getStringExtra("SearchType"));
        assertEquals("male", search.getStringExtra("Gender"));
        // The bar's ends, offset to the youngest age.
        RangeSeekBar ages = (RangeSeekBar) popup(R.id.seekbar);
        // Each extra is the thumb value plus 13: a thumb at 0 sends age 13, and one at 37 sends
        // 50.
        assertEquals(ages.getMinThumbValue() + 13, search.getIntExtra("MinAge", 0));
        assertEquals(ages.getMaxThumbValue() + 13, search.getIntExtra("MaxAge", 0));
        assertTrue(search.getBooleanExtra("InProvince", false));
        assertFalse(search.getBooleanExtra("InCity", true));
    }

    @Test
    public void randomSearchShowsAnotherUsersProfile() throws Exception {
        // Another user is added before the search, so the random pick has someone other than the
        // searcher.
        StandInServer.state.addUser("Bahar");
        MainActivity main = open("Omid");
        main.findViewById(R.id.imgAction).performClick();
        TestApp.waitFor(() -> true);
        popup(R.id.itemRandom).performClick();
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ProfilePopup);
        String shown = ((ProfilePopup) ShadowDialog.getLatestDialog()).profile.getId();
        // The profile shown must never be the searcher's own.
        assertFalse(shown.equals(PreferenceStore.getProfile(main).getId()));
    }

    @Test
    public void adminModeNeedsThePasswordAndTurnsOffOnConfirm() throws Exception {
        StandInServer.state.setAdminPassword("main-pass");
        MainActivity main = open("Kaveh");
        enterPassword(main, "guess");
        // A wrong password leaves isAdmin false and shows a dialog that is not an AlertDialog.
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != null && !(ShadowDialog.getLatestDialog() instanceof AlertDialog));
        assertFalse(main.isAdmin);

        enterPassword(main, "main-pass");
        TestApp.waitFor(() -> main.isAdmin && main.binding.adminPanel.getVisibility() == View.VISIBLE);

        // While admin, the same long press asks for confirmation instead of a password, and
        // confirming turns admin off and hides the panel.
        main.findViewById(R.id.support).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(com.syriza.dialog.R.id.tvok).performClick();
        TestApp.waitFor(() -> !main.isAdmin && main.binding.adminPanel.getVisibility() == View.GONE);
    }

    private static void enterPassword(MainActivity main, String password) {
        main.findViewById(R.id.support).performLongClick();
        // The password prompt is an AlertDialog; its positive button submits what is in
        // editPassword.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.<EditText>findViewById(R.id.editPassword).setText(password);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }
}

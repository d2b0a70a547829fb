package com.bs.doostino.app.activity.block;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bs.doostino.app.AppSettingsCallback;
import com.bs.doostino.app.PreferenceStore;
import com.bs.doostino.app.TestApp;
import com.bs.doostino.app.activity.shop.ShopActivity;
import com.bs.doostino.app.activity.spam.SpamActivity;
import com.bs.doostino.app.helper.SpamHelper;
import com.bs.doostino.app.model.Users;
import com.bs.doostino.app.myApplication;
import com.std.doostino.app.R;

import app.network.ApiClient;
import app.profile.ProfilePopup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import server.StandInServer;
import server.State;

/** Who blocked the user, whom the user blocked (unblock, paid message, profile), and the spam list. */
@RunWith(RobolectricTestRunner.class)
public class BlockActivityTest {

    /**
     * Waits until the adapter exists and holds exactly the given number of rows; rows is 0 for a
     * screen whose own list is empty.
     */
    private static BlockActivity open(Intent intent, int rows) throws Exception {
        BlockActivity activity = Robolectric.buildActivity(BlockActivity.class, intent).setup().get();
        // With rows 0 this passes as soon as the adapter is set, so the loading wait below is what
        // keeps an empty first page from racing the test.
        TestApp.waitFor(() -> activity.blockAdapter != null && activity.blockedUsers.size() == rows);
        // A short list asks for a next page after each page: stop that and let the last one end.
        activity.recyclerView.clearOnScrollListeners();
        // This wait comes after the listeners are cleared; before that, loading could read false
        // in the gap between two page requests.
        TestApp.waitFor(() -> !activity.loading);
        return activity;
    }

    /**
     * The RecyclerView lays out through the looper, so the holder for a position can be missing
     * right after data arrives; this polls until it appears.
     */
    private static View row(RecyclerView list, int position) throws Exception {
        TestApp.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void ok() {
        // Assumes the confirm dialog from com.syriza.dialog is the latest one shown, and taps its
        // OK view.
        ShadowDialog.getLatestDialog().findViewById(com.syriza.dialog.R.id.tvok).performClick();
    }

    @Test
    public void whoBlockedMeIsListedWithoutActions() throws Exception {
        Users.User me = TestApp.signUp("block-me", "female", "Mina");
        // Kaveh's session is the current one here, so the following UserBlock is issued by Kaveh
        // against Mina.
        TestApp.signUp("block-by", "male", "Kaveh");
        ApiClient.apiCalls.UserBlock(me.getId()).execute();
        // Signing up again with Mina's first argument makes her the signed-in user, so the screen
        // is seen from her side.
        TestApp.signUp("block-me", "female", "Mina");
        // The "blockme" tab lists those who blocked the user; one row is expected, Kaveh.
        BlockActivity activity = open(new Intent().putExtra("tab", "blockme"), 1);
        View row = row(activity.recyclerView, 0);
        assertEquals("Kaveh", ((TextView) row.findViewById(R.id.txtName)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.btnMessage).getVisibility());
        row.performClick();
        // Rows on this tab have no message button, and a tap opens no dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void myBlocksOpenTheirProfileAndAreUnblocked() throws Exception {
        // The third argument is the account's coins: aBlockedUserGetsAPaidMessageFromVipOnly
        // passes 25 and reads 15 after a 10-coin message.
        State.User blocked = StandInServer.state.addAccount("block-babak", "Babak", 0);
        blocked.profile.addProperty("avatar", "avatars/babak.jpg");
        TestApp.signUp("block-mine", "female", "Sima");
        ApiClient.apiCalls.UserBlock(blocked.id).execute();
        // With no tab extra the screen opens on the user's own blocks.
        BlockActivity activity = open(new Intent(), 1);
        View row = row(activity.recyclerView, 0);
        assertEquals("Babak", ((TextView) row.findViewById(R.id.txtName)).getText().toString());
        row.findViewById(R.id.imgAvatar).performClick();
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ProfilePopup);
        // Dismissed so that ok below finds the unblock confirmation as the latest dialog, not the
        // profile popup.
        ShadowDialog.getLatestDialog().dismiss();

        row.performClick();
        ok();
        // Unblocking empties the local list; page 1 of UserBlockGet confirms the server dropped
        // the block too.
        TestApp.waitFor(activity.blockedUsers::isEmpty);
        assertTrue(ApiClient.apiCalls.UserBlockGet(1).execute().body().isEmpty());
    }

    @Test
    public void aBlockedUserGetsAPaidMessageFromVipOnly() throws Exception {
        String other = StandInServer.state.addUser("Dara");
        // Gives the account 25 coins before signUp takes it over.
        StandInServer.state.addAccount("block-pay", "Nima", 25);
        Users.User me = TestApp.signUp("block-pay", "male", "Nima");
        ApiClient.apiCalls.UserBlock(other).execute();
        ApiClient.apiCalls.AppSettings().enqueue(new AppSettingsCallback());
        // The settings are loaded into myApplication before the screen opens, so the screen finds
        // them already set.
        TestApp.waitFor(() -> myApplication.Companion.getAppSettings() != null);
        BlockActivity activity = open(new Intent(), 1);
        row(activity.recyclerView, 0).findViewById(R.id.btnMessage).performClick();
        ok();
        // Without a subscription, confirming the message prompt sends the user to ShopActivity.
        assertEquals(ShopActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        StandInServer.state.subscribe(me.getId(), "remove_ads");
        // The server-side subscription only reaches the client once the stored profile is replaced
        // with a fresh copy.
        PreferenceStore.saveProfile(ApiClient.apiCalls.profile().execute().body().getUser());
        ShadowLooper.idleMainLooper(); // ButterKnife's clicks are enabled again by the main looper
        row(activity.recyclerView, 0).findViewById(R.id.btnMessage).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet states a cost of 10 per message; after sending, the balance is 25 − 10 = 15.
        assertEquals("هزینه هر پیام 10 سکه است.", ((TextView) sheet.findViewById(R.id.txtCost)).getText().toString());
        ((TextView) sheet.findViewById(R.id.editMessage)).setText("Please unblock me");
        sheet.findViewById(R.id.btnOk).performClick();
        TestApp.waitFor(() -> !sheet.isShowing());
        assertEquals(15, ApiClient.apiCalls.profile().execute().body().getUser().getCredit());
    }

    @Test
    public void spammersAreListedAndRemoved() throws Exception {
        // Spammers are kept as a JSON array under "spamUsers" in preferences, each with _id, name,
        // gender and addedDate.
        PreferenceStore.putString(RuntimeEnvironment.getApplication(), "spamUsers",
                "[{\"_id\":\"s1\",\"name\":\"Spammer\",\"gender\":\"male\",\"addedDate\":1700049600000}]");
        SpamActivity spam = Robolectric.buildActivity(SpamActivity.class).setup().get();
        View row = row(spam.findViewById(R.id.recyclerView), 0);
        // The status line is compared with the exact text the row builds from addedDate.
        assertEquals("در تاریخ: 1402/8/24", ((TextView) row.findViewById(R.id.txtStatus)).getText().toString());
        row.performClick();
        ok();
        // Removal writes the list back through SpamHelper, so the stored list is empty and the
        // empty view shows.
        assertTrue(SpamHelper.getSpammers().isEmpty());
        assertTrue(spam.findViewById(R.id.empty).isShown());

        // The block screen's third tab lists them too.
        PreferenceStore.putString(RuntimeEnvironment.getApplication(), "spamUsers", "[{\"_id\":\"s2\",\"name\":\"Pest\",\"gender\":\"female\",\"addedDate\":1700049600000}]");
        TestApp.signUp("block-spam", "female", "Sara");
        // This user has no blocks, hence 0 rows; the third tab reads the same stored spam list.
        BlockActivity activity = open(new Intent(), 0);
        activity.tabLayout.getTabAt(2).select();
        row(activity.recyclerView, 0).performClick();
        ok();
        assertTrue(SpamHelper.getSpammers().isEmpty());
        assertTrue(activity.spamUsers.isEmpty());
    }

    @Test
    public void aSpammerStoredWithoutGenderOrPictureIsListed() throws Exception {
        // This entry has no gender and no picture; the row must still bind its name.
        PreferenceStore.putString(RuntimeEnvironment.getApplication(), "spamUsers",
                "[{\"_id\":\"s3\",\"name\":\"Nameless\",\"addedDate\":1700049600000}]");
        SpamActivity spam = Robolectric.buildActivity(SpamActivity.class).setup().get();
        View row = row(spam.findViewById(R.id.recyclerView), 0);
        assertEquals("Nameless", ((TextView) row.findViewById(R.id.txtName)).getText().toString());
    }
}

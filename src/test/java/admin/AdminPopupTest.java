/*
 * Exercises ProfilePopup and the admin screens it opens. Each test signs up a fresh user and then
 * signs an admin in through AdminSession. A screen is either reached by clicking in the popup and
 * rebuilding the started intent with Robolectric, or built directly from an intent whose Profile
 * extra is the user. Results are read from the screens' adapters and from StandInServer's stored
 * profile JSON. listed copies only a user's id and name, and assertOpened consumes and checks the
 * next started intent, then returns it for building that screen.
 */
package admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import app.profile.ProfilePopup;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bs.doostino.app.TestApp;
import com.bs.doostino.app.activity.admin.AdminUserChatActivity;
import com.bs.doostino.app.activity.profile.ProfileEditActivity;
import com.bs.doostino.app.activity.admin.imeiuser.IMEIUserUserListActivity;
import com.bs.doostino.app.activity.admin.payment.AdminUserMessageActivity;
import com.bs.doostino.app.activity.admin.usergifts.AdminUserGiftsActivity;
import com.bs.doostino.app.activity.admin.usertransfer.AdminUserTransferActivity;
import com.bs.doostino.app.model.Users;
import com.std.doostino.app.R;
import java.util.UUID;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import server.StandInServer;

/** A user's profile popup as an admin sees it: the messages icon and the admin menu open that user's screens; the chats icon the user's chats, where a deleted one is restored and a swiped one deleted; the delete icon removes the gallery picture shown; a user's transfers, gifts and the users of the same device; granting VIP; renaming the user in the edit screen. */
@RunWith(RobolectricTestRunner.class)
public class AdminPopupTest {

    @Test
    public void adminIconsOpenTheUsersScreens() throws Exception {
        Users.User user = TestApp.signUp(UUID.randomUUID().toString(), "male", "Managed");
        AdminSession.signIn("Admin", true);
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ProfilePopup popup = new ProfilePopup(host, listed(user));
        // regDate is not in the listed copy, so once it arrives the popup has loaded the full
        // profile and the icons can be clicked.
        AdminSession.waitFor(() -> popup.profile.getRegDate() != null);

        popup.binding.imgUserMessage.performClick();
        assertOpened(host, AdminUserMessageActivity.class, user);
        int[] items = {R.id.itemImei, R.id.itemUserTransfer, R.id.itemUserGifts};
        Class<?>[] screens = {IMEIUserUserListActivity.class, AdminUserTransferActivity.class, AdminUserGiftsActivity.class};
        for (int i = 0; i < items.length; i++) {
            // The menu is reopened on each pass, and its items are found in the latest popup
            // window's content view.
            popup.binding.imgMenu.performClick();
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(items[i]).performClick();
            assertOpened(host, screens[i], user);
        }
    }

    @Test
    public void adminRestoresAChatTheUserDeleted() throws Exception {
        Users.User friend = TestApp.signUp(UUID.randomUUID().toString(), "female", "Friend");
        Users.User user = TestApp.signUp(UUID.randomUUID().toString(), "male", "Chatter");
        // The calls run as Chatter, the last user signed up, who opens a chat with Friend and then
        // deletes it.
        String chatId = TestApp.api().ChatNew(friend.getId()).execute().body().getChatId();
        TestApp.api().DeleteChatRoom(chatId).execute();
        AdminSession.signIn("Admin", true);
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ProfilePopup popup = new ProfilePopup(host, listed(user));
        AdminSession.waitFor(() -> popup.profile.getRegDate() != null);

        popup.binding.imgUserChats.performClick();
        // The activity is built from the intent the chats icon started, so it receives the same
        // Profile extra.
        AdminUserChatActivity chats = Robolectric.buildActivity(AdminUserChatActivity.class, assertOpened(host, AdminUserChatActivity.class, user)).setup().get();
        AdminSession.waitFor(() -> chats.binding.recyclerView.getChildCount() == 1);
        assertTrue(chats.adapter.getItems().get(0).isDeleted());
        chats.binding.recyclerView.getChildAt(0).performClick();
        // Clicking the row shows the activity's popup, and itemUndelet restores the chat.
        chats.getPopup().findViewById(R.id.itemUndelet).performClick();
        AdminSession.waitFor(() -> !chats.adapter.getItems().get(0).isDeleted());
        // Page 1 of the server's admin chat list must agree with the adapter.
        assertFalse(TestApp.api().adminUsersChat(1, user.getId()).execute().body().getChats().get(0).isDeleted());
    }

    @Test
    public void adminDeletesAUsersChatBySwipingIt() throws Exception {
        Users.User friend = TestApp.signUp(UUID.randomUUID().toString(), "female", "Friend");
        Users.User user = TestApp.signUp(UUID.randomUUID().toString(), "male", "Chatter");
        TestApp.api().ChatNew(friend.getId()).execute();
        AdminSession.signIn("Admin", true);
        // No popup here: the chats screen is built directly, with a listed copy as its Profile
        // extra.
        AdminUserChatActivity chats = Robolectric.buildActivity(AdminUserChatActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AdminUserChatActivity.class).putExtra("Profile", listed(user))).setup().get();
        RecyclerView list = chats.binding.recyclerView;
        AdminSession.waitFor(() -> list.getChildCount() == 1);

        // ItemTouchHelper attaches itself as an item decoration, so decoration 0 is taken to be
        // the helper. Its mCallback is read so onSwiped can be called directly instead of
        // simulating a drag.
        ItemTouchHelper.Callback swipe = ReflectionHelpers.getField(list.getItemDecorationAt(0), "mCallback");
        swipe.onSwiped(list.findViewHolderForAdapterPosition(0), ItemTouchHelper.LEFT);
        // The adapter emptying shows the swipe was handled; the server's page 1 must then be empty
        // too.
        AdminSession.waitFor(() -> chats.adapter.getItemCount() == 0);
        assertTrue(TestApp.api().adminUsersChat(1, user.getId()).execute().body().getChats().isEmpty());
    }

    @Test
    public void adminDeletesAUsersGalleryPicture() throws Exception {
        Users.User user = TestApp.signUp(UUID.randomUUID().toString(), "male", "Pictured");
        TestApp.api().profileUploadGallery(new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", "g.jpg", RequestBody.create(new byte[] {1, 2, 3}, MediaType.get("image/jpeg"))).build()).execute();
        AdminSession.signIn("Admin", true);
        ProfilePopup popup = new ProfilePopup(Robolectric.buildActivity(AppCompatActivity.class).setup().get(), listed(user));
        // Waits on the gallery list itself, which may be null before the profile arrives.
        AdminSession.waitFor(() -> popup.profile.getGallery() != null && popup.profile.getGallery().size() == 1);

        // The delete icon removes the picture currently shown, which here is the only one.
        popup.binding.imgDelete.performClick();
        AdminSession.waitFor(() -> popup.profile.getGallery().isEmpty());
        assertEquals(0, StandInServer.state.user(user.getId()).profile.getAsJsonArray("gallery").size());
        assertEquals(View.GONE, popup.binding.imgDelete.getVisibility());
    }

    @Test
    public void usersTransfersAndGiftsAreListed() throws Exception {
        Users.User friend = TestApp.signUp(UUID.randomUUID().toString(), "female", "Receiver");
        Users.User user = TestApp.signUp(UUID.randomUUID().toString(), "male", "Giver");
        // Giver claims the register gift and then sends 5 to Receiver. The gift is expected as
        // Giver's one gift entry and the transfer as one sent row.
        TestApp.api().Gift("register").execute();
        TestApp.api().StoreTransfer(friend.getId(), 5).execute();
        AdminSession.signIn("Admin", true);

        AdminUserTransferActivity transfers = Robolectric.buildActivity(AdminUserTransferActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AdminUserTransferActivity.class).putExtra("Profile", user)).setup().get();
        AdminSession.waitFor(() -> transfers.adapter.getItemCount() == 1);
        assertEquals(5, transfers.adapter.getItems().get(0).getAmount());
        assertEquals("Receiver", transfers.adapter.getItems().get(0).getUser().getName());
        // getSent is true because the list is seen from Giver's side.
        assertTrue(transfers.adapter.getItems().get(0).getSent());
        AdminUserGiftsActivity gifts = Robolectric.buildActivity(AdminUserGiftsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AdminUserGiftsActivity.class).putExtra("Profile", user)).setup().get();
        AdminSession.waitFor(() -> gifts.adapter.getItemCount() == 1);
        assertEquals("register", gifts.adapter.getItems().get(0).getLabel());
    }

    @Test
    public void usersOfTheSameDeviceAreListed() throws Exception {
        String imei = UUID.randomUUID().toString();
        Users.User first = new Users.User();
        for (String name : new String[] {"First", "Second", "Elsewhere"}) {
            // First and Second sign up with the shared imei; Elsewhere passes null, so it must be
            // left out of the list.
            String id = TestApp.api().SocialSignUp(UUID.randomUUID().toString(), "male", "30", name, null, null, null, null, null, null,
                    name.equals("Elsewhere") ? null : imei, null).execute().body().getUserId();
            // Only First's id is kept, so the screen is expected to fetch everything else itself.
            if (name.equals("First")) first.setId(id);
        }
        AdminSession.signIn("Admin", true);
        IMEIUserUserListActivity list = Robolectric.buildActivity(IMEIUserUserListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IMEIUserUserListActivity.class).putExtra("Profile", first)).setup().get();
        AdminSession.waitFor(() -> list.adapter.getItemCount() == 2);
        // Compared as sets so row order does not matter; Set.of throws if both names are equal, so
        // a duplicated row also fails.
        assertEquals(java.util.Set.of("First", "Second"), java.util.Set.of(list.adapter.getItems().get(0).getName(), list.adapter.getItems().get(1).getName()));
    }

    @Test
    public void adminGrantsVip() throws Exception {
        Users.User user = TestApp.signUp(UUID.randomUUID().toString(), "male", "Granted");
        AdminSession.signIn("Admin", true);
        ProfilePopup popup = new ProfilePopup(Robolectric.buildActivity(AppCompatActivity.class).setup().get(), listed(user));
        AdminSession.waitFor(() -> popup.profile.getRegDate() != null);

        popup.binding.imgUserVip.performClick();
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet's package list loads asynchronously. The first package is chosen, btnOk
        // submits it, and the tvok dialog confirms the grant.
        androidx.recyclerview.widget.RecyclerView packages = sheet.findViewById(R.id.recyclerView);
        AdminSession.waitFor(() -> packages.getChildCount() > 0);
        packages.getChildAt(0).findViewById(R.id.row).performClick();
        sheet.findViewById(R.id.btnOk).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvok).performClick();
        AdminSession.waitFor(() -> !sheet.isShowing());
        // One stored subscription shows the grant reached the server.
        assertEquals(1, StandInServer.state.user(user.getId()).profile.getAsJsonArray("subscriptions").size());
    }

    @Test
    public void adminRenamesAUserInTheEditScreen() throws Exception {
        Users.User user = TestApp.signUp(UUID.randomUUID().toString(), "male", "Oldname");
        ProfileEditActivity edit = editScreenOpenedByAdmin(user);
        // Waits for the edit screen to load the current name before changing it, so the load
        // cannot overwrite the typed value.
        AdminSession.waitFor(() -> edit.binding.editName.getText().toString().equals("Oldname"));
        edit.binding.editName.setText("Newname");
        edit.binding.btnSave.performClick();
        AdminSession.waitFor(() -> StandInServer.state.user(user.getId()).profile.get("name").getAsString().equals("Newname"));
    }

    @Test
    public void adminRestrictsAUserInTheEditScreenAndPermitsThemAgain() throws Exception {
        Users.User user = TestApp.signUp(UUID.randomUUID().toString(), "male", "Rude");
        ProfileEditActivity edit = editScreenOpenedByAdmin(user);
        // The first label shows the profile has loaded with the user not restricted; after the
        // restriction, the button switches to the other label checked below.
        AdminSession.waitFor(() -> edit.binding.btnDisable.getText().toString().equals("بلاک موقت"));
        edit.binding.btnDisable.performClick();
        MaterialDialog reasons = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Selects the first reason in the multi-choice dialog before confirming with the positive
        // button.
        reasons.setSelectedIndices(new Integer[] {0});
        reasons.getActionButton(DialogAction.POSITIVE).performClick();
        AdminSession.waitFor(() -> edit.binding.btnDisable.getText().toString().equals("آنبلاک"));
        assertTrue(StandInServer.state.user(user.getId()).profile.get("isRestrict").getAsBoolean());

        // The same button now permits the user again.
        edit.binding.btnDisable.performClick();
        // The second click alone, with no dialog handled, is expected to clear isRestrict on the
        // server.
        AdminSession.waitFor(() -> !StandInServer.state.user(user.getId()).profile.get("isRestrict").getAsBoolean());
    }

    /** An admin opens the user's profile popup and, from its edit icon, the edit screen. */
    private static ProfileEditActivity editScreenOpenedByAdmin(Users.User user) throws Exception {
        AdminSession.signIn("Admin", true);
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ProfilePopup popup = new ProfilePopup(host, listed(user));
        AdminSession.waitFor(() -> popup.profile.getRegDate() != null);

        // The edit icon starts ProfileEditActivity, which is built from that same intent so it
        // opens on this user.
        popup.binding.imgProfile.performClick();
        ProfileEditActivity edit = Robolectric.buildActivity(ProfileEditActivity.class, assertOpened(host, ProfileEditActivity.class, user)).setup().get();
        return edit;
    }

    private static Users.User listed(Users.User user) {
        // Carries only id and name, like a list entry, so anything else a screen shows must come
        // from its own fetch.
        Users.User listed = new Users.User();
        listed.setId(user.getId());
        listed.setName(user.getName());
        return listed;
    }

    private static Intent assertOpened(Activity host, Class<?> screen, Users.User user) {
        // Consumes the next started intent, so it must be called once per started screen, right
        // after the click that starts it. It fails if the class or the Profile extra's id differ.
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(screen.getName(), opened.getComponent().getClassName());
        assertEquals(user.getId(), ((Users.User) opened.getSerializableExtra("Profile")).getId());
        return opened;
    }
}

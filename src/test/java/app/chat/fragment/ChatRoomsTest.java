/*
 * Exercises AdminChatRoomFragment against the shared server state. It covers which rooms are
 * listed, loading a second page, the public-groups header, joining a public group, and the
 * long-press and avatar menus for delete, clear, block, report, rename, deactivate and avatar
 * change. Each test seeds users and messages through State, signs in through ListsSession, shows
 * the fragment and polls with waitFor, because loads finish asynchronously. row returns a view
 * only once the RecyclerView has bound that position, so the waits check it for null before any
 * click. ListsSession.closeAll runs after every test.
 */
package app.chat.fragment;

import static app.chat.fragment.ListsSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.network.ApiClient;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import app.profile.ProfilePopup;
import com.bs.doostino.app.PreferenceStore;
import com.bs.doostino.app.activity.chat.ChatActivity;
import com.bs.doostino.app.model.ChatRoom;
import com.bs.doostino.app.model.GroupRoom;
import com.bs.doostino.app.model.Member;
import com.bs.doostino.app.myApplication;
import com.bs.doostino.app.model.Users;
import com.std.doostino.app.R;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import server.StandInServer;
import server.State;

/**
 * The user's chat rooms against the stand-in server: the list, its paging and public-groups
 * header, and the room menu's actions.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatRoomsTest {
    /**
     * Refers to the one static StandInServer.state, so every test here seeds the same server.
     */
    private final State server = StandInServer.state;

    @After
    public void close() {
        // Closes whatever ListsSession opened, so the next test starts without it.
        ListsSession.closeAll();
    }

    @Test
    public void showsTheUsersRoomsButNotTheRequests() throws Exception {
        Users.User me = ListsSession.signIn("Arash");
        server.sendMessage(me.getId(), server.addUser("Bita"), "hello Bita");
        // Cyrus writes first to a user who never wrote to him, which makes this a request; only
        // the room the user started is expected.
        server.sendMessage(server.addUser("Cyrus"), me.getId(), "a request");
        AdminChatRoomFragment fragment = ListsSession.show(new AdminChatRoomFragment());
        // The wait needs exactly one item and its row bound before the row is read.
        waitFor(() -> fragment.mainAdapter.getItemCount() == 1 && row(fragment, 0) != null);

        View row = row(fragment, 0);
        assertEquals("Bita", ((TextView) row.findViewById(R.id.txtName)).getText().toString());
        assertEquals("hello Bita", ((TextView) row.findViewById(R.id.txtLastMessage)).getText().toString());
        assertEquals(View.GONE, fragment.binding.loadingView.getVisibility());
    }

    @Test
    public void loadsTheNextPageAtTheEndOfTheList() throws Exception {
        Users.User me = ListsSession.signIn("Dara");
        // Twenty-five rooms: the first page holds 20 and the second holds the remaining 5.
        for (int i = 0; i < 25; i++) server.sendMessage(me.getId(), server.addUser("friend " + i), "hi " + i);
        AdminChatRoomFragment fragment = ListsSession.show(new AdminChatRoomFragment());
        waitFor(() -> fragment.mainAdapter.getItemCount() == 20);

        // Scrolling to the last loaded position, 19, triggers the request for the next page.
        fragment.binding.recyclerView.scrollToPosition(19);
        waitFor(() -> fragment.mainAdapter.getItemCount() == 25);
        // The last item, index 24, is friend 0, the first room created, so rooms come newest first
        // across pages.
        assertEquals("friend 0", ((ChatRoom) fragment.mainAdapter.getItems().get(24)).getMembers().get(0).getName());
    }

    @Test
    public void publicGroupsFoldUnderTheirHeader() throws Exception {
        Users.User me = ListsSession.signIn("Elham");
        // showpublicgroup on shows the header, and visiblegroup false starts it folded.
        PreferenceStore.putBoolean(myApplication.appContext, "showpublicgroup", true);
        PreferenceStore.putBoolean(myApplication.appContext, "visiblegroup", false);
        server.addGroup("گروه دوستانه", me.getId());
        AdminChatRoomFragment fragment = ListsSession.show(new AdminChatRoomFragment());
        waitFor(() -> fragment.mainAdapter.getItemCount() >= 2 && row(fragment, 0) != null);
        ChatRoom group = (ChatRoom) fragment.mainAdapter.getItems().get(1);
        // Item 0 is the header string and item 1 the group room under it.
        assertTrue(fragment.mainAdapter.getItems().get(0) instanceof String);
        assertTrue(group.getTopic().contains("Doostino"));
        assertFalse(group.isVisible());

        // Tapping the header stores visiblegroup as true and shows the group room in place.
        row(fragment, 0).performClick();
        assertTrue(PreferenceStore.getBoolean("visiblegroup"));
        assertTrue(group.isVisible());
    }

    @Test
    public void aPublicGroupIsJoinedFromTheList() throws Exception {
        ListsSession.signIn("Kaveh");
        // A new user has never stored the public-groups switch, which shows it on.
        android.preference.PreferenceManager.getDefaultSharedPreferences(myApplication.appContext).edit().remove("showpublicgroup").commit();
        // The group is made by another user, so this user is not a member and it is listed as a
        // GroupRoom to join.
        String group = server.addGroup("Poets", server.addUser("Leila"));
        AdminChatRoomFragment fragment = ListsSession.show(new AdminChatRoomFragment());
        waitFor(() -> row(fragment, 0) != null && fragment.mainAdapter.getItems().get(0) instanceof GroupRoom);
        assertEquals("Poets", ((TextView) row(fragment, 0).findViewById(R.id.txtName)).getText().toString());

        row(fragment, 0).performClick();
        // The tvok button confirms the join.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvok).performClick();
        // Once joined, the room comes back as a plain ChatRoom, not a GroupRoom, with the same id.
        waitFor(() -> fragment.mainAdapter.getItems().stream().anyMatch(room -> room instanceof ChatRoom
                && !(room instanceof GroupRoom) && group.equals(((ChatRoom) room).get_id())));
        // The server's first chat for this user is now the joined group.
        assertEquals(group, ApiClient.getApiCalls(myApplication.appContext).ChatList(1).execute().body().getChats().get(0).get_id());
    }

    @Test
    public void theRoomMenuDeletesARoom() throws Exception {
        Users.User me = ListsSession.signIn("Farid");
        server.sendMessage(me.getId(), server.addUser("Gita"), "hello");
        AdminChatRoomFragment fragment = ListsSession.show(new AdminChatRoomFragment());
        waitFor(() -> row(fragment, 0) != null);

        // A long press opens the room popup, and deleting asks for a second confirmation in a
        // dialog.
        row(fragment, 0).performLongClick();
        fragment.popup.findViewById(R.id.itemDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDelete).performClick();
        waitFor(() -> fragment.mainAdapter.getItemCount() == 0);
        // The deleted room moves to the user's deleted chats, where its member is still Gita.
        assertEquals("Gita", ApiClient.getApiCalls(myApplication.appContext).UserChatDeleted(1).execute().body()
                .getChats().get(0).getMembers().get(0).getName());
    }

    @Test
    public void theRoomMenuClearsAndBlocks() throws Exception {
        Users.User me = ListsSession.signIn("Hadi");
        server.sendMessage(me.getId(), server.addUser("Iran"), "hello");
        AdminChatRoomFragment fragment = ListsSession.show(new AdminChatRoomFragment());
        waitFor(() -> row(fragment, 0) != null);

        row(fragment, 0).performLongClick();
        fragment.popup.findViewById(R.id.itemClear).performClick();
        // Clearing keeps the room but leaves it with no last message.
        waitFor(() -> ((ChatRoom) fragment.mainAdapter.getItems().get(0)).getMessage() == null);

        row(fragment, 0).performLongClick();
        fragment.popup.findViewById(R.id.itemBlock).performClick();
        // Blocking sets the other member's blocked status, which the list shows without removing
        // the room.
        waitFor(() -> ((ChatRoom) fragment.mainAdapter.getItems().get(0)).getMembers().get(0).getBlocked().isStatus());

    }

    @Test
    public void theRoomMenuReportsARoom() throws Exception {
        // Signed in as an admin so the same session can read adminReport at the end.
        Users.User me = ListsSession.signInAdmin("Ghazal");
        server.sendMessage(me.getId(), server.addUser("Hamed"), "hello");
        AdminChatRoomFragment fragment = ListsSession.show(new AdminChatRoomFragment());
        waitFor(() -> row(fragment, 0) != null);
        String room = ((ChatRoom) fragment.mainAdapter.getItems().get(0)).get_id();

        row(fragment, 0).performLongClick();
        fragment.popup.findViewById(R.id.itemReport).performClick();
        // A showing dialog is taken as the sign that the report was sent; the server must then
        // hold a user report for this room.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ApiClient.getApiCalls(myApplication.appContext).adminReport(1, "user").execute().body()
                .getReports().stream().anyMatch(report -> room.equals(report.getChat().get_id())));
    }

    @Test
    public void aTapOpensTheChatAndARefreshFollowsOnReturn() throws Exception {
        Users.User me = ListsSession.signIn("Jalal");
        String kian = server.addUser("Kian");
        server.sendMessage(me.getId(), kian, "hello");
        AdminChatRoomFragment fragment = ListsSession.show(new AdminChatRoomFragment());
        waitFor(() -> row(fragment, 0) != null);

        row(fragment, 0).performClick();
        // The click only records the intent, whose Profile extra must carry the other member,
        // Kian.
        Intent intent = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(kian, ((Users.User) intent.getSerializableExtra("Profile")).getId());

        server.sendMessage(kian, me.getId(), "are you there?");
        // Calling onPause then onResume directly stands for leaving and returning, which must
        // reload the rooms.
        fragment.onPause();
        fragment.onResume();
        // Kian's new message has to become the room's last message after the reload.
        waitFor(() -> "are you there?".equals(((ChatRoom) fragment.mainAdapter.getItems().get(0)).getMessage().getMessage()));
    }

    @Test
    public void anAvatarTapShowsTheMembersProfile() throws Exception {
        Users.User me = ListsSession.signIn("Laleh");
        String mahsa = server.addUser("Mahsa");
        server.sendMessage(me.getId(), mahsa, "hello");
        AdminChatRoomFragment fragment = ListsSession.show(new AdminChatRoomFragment());
        waitFor(() -> row(fragment, 0) != null);

        row(fragment, 0).findViewById(R.id.imgAvatar).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ProfilePopup);
        // The popup's profile must be the other member, not the signed-in user.
        assertEquals(mahsa, ((ProfilePopup) ShadowDialog.getLatestDialog()).profile.getId());
    }

    @Test
    public void aSecondAvatarTapShowsTheProfileAgain() throws Exception {
        Users.User me = ListsSession.signIn("Nasrin");
        String omid = server.addUser("Omid");
        server.sendMessage(me.getId(), omid, "hello");
        AdminChatRoomFragment fragment = ListsSession.show(new AdminChatRoomFragment());
        waitFor(() -> row(fragment, 0) != null);

        row(fragment, 0).findViewById(R.id.imgAvatar).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ProfilePopup);
        Dialog first = ShadowDialog.getLatestDialog();
        // The first popup is dismissed so the second tap has to create a new one.
        first.dismiss();
        row(fragment, 0).findViewById(R.id.imgAvatar).performClick();
        // The != first check rules out reading the earlier, dismissed popup again.
        waitFor(() -> ShadowDialog.getLatestDialog() != first && ShadowDialog.getLatestDialog() instanceof ProfilePopup);
        assertEquals(omid, ((ProfilePopup) ShadowDialog.getLatestDialog()).profile.getId());
    }

    @Test
    public void anAdminRenamesAGroupAndCutsAMembersAccess() throws Exception {
        Users.User me = ListsSession.signInAdmin("Nader");
        String omid = server.addUser("Omid");
        server.sendMessage(me.getId(), omid, "hello");
        server.addGroup("old name", me.getId());
        AdminChatRoomFragment fragment = ListsSession.show(new AdminChatRoomFragment());
        waitFor(() -> fragment.mainAdapter.getItemCount() == 2 && row(fragment, 1) != null);
        // The order of the two rooms is not fixed here, so the group's index is chosen by its
        // type.
        int group = ((ChatRoom) fragment.mainAdapter.getItems().get(0)).getType().equals("group") ? 0 : 1;

        row(fragment, group).findViewById(R.id.imgAvatar).performClick();
        // An avatar tap on a group opens menuPopup instead of a profile.
        fragment.menuPopup.findViewById(R.id.itemName).performClick();
        MaterialDialog rename = (MaterialDialog) ShadowDialog.getLatestDialog();
        ((EditText) rename.getCustomView().findViewById(R.id.editText)).setText("new name");
        rename.getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(() -> fragment.mainAdapter.getItems().stream().anyMatch(room -> "new name".equals(((ChatRoom) room).getTopic())));

        // Finds the index of the first room that is not a group, which is the chat with Omid.
        int chat = fragment.mainAdapter.getItems().indexOf(fragment.mainAdapter.getItems().stream()
                .filter(room -> !"group".equals(((ChatRoom) room).getType())).findFirst().get());
        row(fragment, chat).performLongClick();
        // Deactivating asks for confirmation through the dialog's tvok button.
        fragment.popup.findViewById(R.id.itemDeActive).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvok).performClick();
        // Passes once the room whose first member is Omid shows that member as inactive.
        waitFor(() -> fragment.mainAdapter.getItems().stream()
                .anyMatch(room -> omid.equals(member(room).get_id()) && !member(room).isActive()));
    }

    @Test
    public void anAdminGivesAGroupANewAvatar() throws Exception {
        Users.User me = ListsSession.signInAdmin("Parvin");
        server.addGroup("group", me.getId());
        AdminChatRoomFragment fragment = ListsSession.show(new AdminChatRoomFragment());
        waitFor(() -> row(fragment, 0) != null);
        String avatar = ((ChatRoom) fragment.mainAdapter.getItems().get(0)).getAvatar();
        // Grants the media permissions up front, so the image picker starts without a prompt.
        shadowOf(fragment.requireActivity().getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_AUDIO");

        row(fragment, 0).findViewById(R.id.imgAvatar).performClick();
        fragment.menuPopup.findViewById(R.id.itemAvatar).performClick();
        // The picker's request is captured, and a result holding a file URI is delivered back to
        // the activity.
        Intent picker = shadowOf(fragment.requireActivity()).getNextStartedActivityForResult().intent;
        File image = File.createTempFile("avatar", ".jpg");
        // The file holds three bytes; the test checks only that the avatar changes, not the image
        // itself.
        Files.write(image.toPath(), new byte[] {1, 2, 3});
        shadowOf(fragment.requireActivity()).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // The group's avatar must differ from the value read before the change.
        waitFor(() -> !avatar.equals(((ChatRoom) fragment.mainAdapter.getItems().get(0)).getAvatar()));
    }

    private static Member member(Object room) {
        List<Member> members = ((ChatRoom) room).getMembers();
        // A blank Member stands in for an empty member list, so callers can call get_id and
        // isActive without a null check.
        return members.isEmpty() ? new Member() : members.get(0);
    }

    private static View row(AdminChatRoomFragment fragment, int position) {
        // Returns null while the position has no bound holder, for instance before layout or when
        // it is off screen.
        RecyclerView.ViewHolder holder = fragment.binding.recyclerView.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }
}

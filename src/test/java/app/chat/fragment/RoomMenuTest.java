/*
 * Shows AdminChatRoomFragment for a user who owns one group. The test long-presses that group's
 * row to open the room menu, picks the hide-group item, and checks that the dialog's message
 * equals the exit_from_group_message string. Both group preferences are switched on after signIn,
 * because signIn turns showpublicgroup off.
 */
package app.chat.fragment;

import static app.chat.fragment.ListsSession.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bs.doostino.app.PreferenceStore;
import com.bs.doostino.app.model.Users;
import com.bs.doostino.app.myApplication;
import com.std.doostino.app.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

/** The room menu's hide-group item, on the user's own room list. */
@RunWith(RobolectricTestRunner.class)
public class RoomMenuTest {

    @After
    public void close() {
        ListsSession.closeAll();
    }

    @Test
    public void hidingAGroupSaysHowItIsHidden() throws Exception {
        Users.User me = ListsSession.signIn("Laleh");
        PreferenceStore.putBoolean(myApplication.appContext, "showpublicgroup", true);
        PreferenceStore.putBoolean(myApplication.appContext, "visiblegroup", true);
        // The signed-in user's id is passed with the group, so the group belongs to the user whose
        // list is shown.
        StandInServer.state.addGroup("گروه شعر", me.getId());
        AdminChatRoomFragment fragment = ListsSession.show(new AdminChatRoomFragment());
        // The group is expected in row 1, not row 0, and the long press below needs that row
        // bound.
        waitFor(() -> row(fragment, 1) != null);

        row(fragment, 1).performLongClick();
        // popup is the menu that the long press made; reading it from the fragment reaches its
        // item without searching the window.
        fragment.popup.findViewById(R.id.itemHiddenGroup).performClick();
        // The dialog's views are declared in another package, so its id comes from that package's
        // R class and not from the app's.
        TextView message = ShadowDialog.getLatestDialog().findViewById(com.syriza.dialog.R.id.tv2);
        assertEquals(fragment.getString(R.string.exit_from_group_message), message.getText().toString());
    }

    private static View row(AdminChatRoomFragment fragment, int position) {
        // Returns null until the position is bound, which lets waitFor poll on it.
        RecyclerView.ViewHolder holder = fragment.binding.recyclerView.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }
}

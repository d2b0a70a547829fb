/*
 * Click handler shared by two uses, chosen by kind. Kind 0 reports a list row's adapter position
 * to a callback. Any other kind asks an admin to confirm cutting off a chat room member's access.
 * The owner and item fields hold different types for each kind, and onClick casts them to match,
 * so a mismatched pair fails with ClassCastException on the first click.
 */
package app.chatroom;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.fragment.AdminChatRoomFragment;
import app.chat.fragment.AdminStatusListener;

import app.dialogs.BasePopup;

import com.bs.doostino.app.AppUtils;
import com.bs.doostino.app.model.ChatRoom;
import com.bs.doostino.app.model.Member;
import com.std.doostino.app.R;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChatRoomClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;

    public ChatRoomClickListener(Object owner, int kind, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View it) {
        switch (kind) {
            case 0: {
                Function1 action = (Function1) this.owner;
                RecyclerView.ViewHolder holder = (ItemViewHolder) this.item;
                Intrinsics.checkNotNullParameter(action, "$action");
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder is not
                // bound, and that value is passed on as it is.
                action.invoke(holder.getAdapterPosition());
                return;
            }
            default: {
                AdminChatRoomFragment fragment = (AdminChatRoomFragment) this.owner;
                ChatRoom chatroom = (ChatRoom) this.item;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(chatroom, "$chatroom");

                // Closes the fragment's popup menu before the dialog opens, so the two are not
                // shown together; a null popup is skipped.
                BasePopup basePopup = fragment.popup;
                if (basePopup != null) {
                    basePopup.dismiss();
                }

                // The message joins the user_access string, the first member's name and
                // do_disconnect with no spaces added, and an empty members list throws here.
                // Confirming runs AdminStatusListener with this fragment and room.
                AppUtils.showTwoButtonDialog(fragment.requireContext(), fragment.getString(R.string.disconnet_access),
                        fragment.getString(R.string.cancel), fragment.getString(R.string.disconnect_user_access),
                        fragment.getString(R.string.user_access) +
                                ((Member) chatroom.getMembers().get(0)).getName() +
                                fragment.getString(R.string.do_disconnect),
                        new AdminStatusListener(fragment, chatroom),
                        R.drawable.dialog_warning);
                return;
            }
        }
    }
}

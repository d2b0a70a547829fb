/*
 * One listener class serves three click sites. The action code decides which casts apply to the
 * payload and owner fields, so both fields must match the code given to the constructor.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.dialogs.BasePopup;
import app.dialogs.ChatDialog;
import app.profile.ProfilePopup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A row click by kind: 0 a canned-reply row, 1 a chat-list row (both hand the row's position to the
 * action), any other the profile popup's admin-menu VIP item.
 */
public final class ActionClickListener implements View.OnClickListener {

    /**
     * Only 0 and 1 are tested, and 1 only through the final else; every other value takes the
     * popup branch.
     */
    public final int action;
    public final Object payload;
    public final Object owner;

    public ActionClickListener(Object param, int action, Object owner) {
        this.action = action;
        this.payload = param;
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        Object ownerCopy = owner;
        Object paramCopy = payload;
        if (action == 0) {
            Function1 callback = (Function1) paramCopy;
            ItemViewHolder holder = (ItemViewHolder) ownerCopy;
            Intrinsics.checkNotNullParameter(callback, "$action");
            Intrinsics.checkNotNullParameter(holder, "this$0");
            // getAdapterPosition returns -1 when the row is no longer bound, and that value
            // reaches the action unchanged.
            callback.invoke(Integer.valueOf(holder.getAdapterPosition()));
        } else if (action != 1) {
            BasePopup dialog = (ChatDialog) paramCopy;
            ProfilePopup popup = (ProfilePopup) ownerCopy;
            Intrinsics.checkNotNullParameter(popup, "this$0");
            // The chat dialog is dismissed first, so the menu is closed before the VIP dialog
            // opens.
            dialog.dismiss();
            popup.showVipDialog();
        } else {
            Function1 callback = (Function1) paramCopy;
            // The chat list's rows: a room (ChatRoomViewHolder) or the groups' header.
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) ownerCopy;
            Intrinsics.checkNotNullParameter(callback, "$action");
            Intrinsics.checkNotNullParameter(holder, "this$0");
            // The same position rule applies as in the canned-reply branch: a detached row passes
            // -1.
            callback.invoke(Integer.valueOf(holder.getAdapterPosition()));
        }
    }
}

package app.chat.fragment;

import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * When a dialog closes, this makes the adapter rebind one row so any change made in the dialog
 * shows up.
 */
public final class NotifyDismissListener implements android.content.DialogInterface.OnDismissListener {
    public final AdminChatRoomFragment fragment;
    public final int position;

    public NotifyDismissListener(AdminChatRoomFragment adminChatRoomFragment, int position) {
        this.fragment = adminChatRoomFragment;
        this.position = position;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        AdminChatRoomFragment adminChatRoomFragment = this.fragment;
        Intrinsics.checkNotNullParameter(adminChatRoomFragment, "this$0");
        // mainAdapter is a late-set field, so it is null until the fragment assigns it.
        RecyclerView.Adapter adapter = adminChatRoomFragment.mainAdapter;
        if (adapter != null) {
            // notifyItemChanged rebinds only the row at the captured position. That position is
            // not checked against the current item count.
            adapter.notifyItemChanged(this.position);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mainAdapter");
            throw null;
        }
    }
}

package app.chat.fragment;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

/**
 * When the dialog closes, this resets the admin chat-room fragment's dialogShowing flag.
 */
public final class FragmentDismissListener implements android.content.DialogInterface.OnDismissListener {
    public final AdminChatRoomFragment fragment;

    public FragmentDismissListener(AdminChatRoomFragment adminChatRoomFragment) {
        this.fragment = adminChatRoomFragment;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        AdminChatRoomFragment adminChatRoomFragment = this.fragment;
        Intrinsics.checkNotNullParameter(adminChatRoomFragment, "this$0");
        // Reset on every dismiss, whether the dialog was cancelled or closed in code, so the
        // fragment does not go on treating a closed dialog as open.
        adminChatRoomFragment.dialogShowing = false;
    }
}

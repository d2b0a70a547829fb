package app.chat.fragment;

import android.content.DialogInterface;

/**
 * Clears dialogShowing when the dialog closes, so another dialog can be shown.
 */
public final class FragmentDismissListener implements android.content.DialogInterface.OnDismissListener {
    public final AdminChatRoomFragment fragment;

    public FragmentDismissListener(AdminChatRoomFragment adminChatRoomFragment) {
        this.fragment = adminChatRoomFragment;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        AdminChatRoomFragment adminChatRoomFragment = this.fragment;
        ul.j_2.f(adminChatRoomFragment, "this$0");
        adminChatRoomFragment.dialogShowing = false;
    }
}

package app.chat.fragment;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable form of the dismiss refresh: when run, it asks the fragment's mainAdapter to rebind the
 * row at the captured position.
 */
public final class NotifyItemRunnable implements java.lang.Runnable {
    public final AdminChatRoomFragment owner;
    public final int position;

    public NotifyItemRunnable(AdminChatRoomFragment adminChatRoomFragment, int position) {
        this.owner = adminChatRoomFragment;
        this.position = position;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AdminChatRoomFragment adminChatRoomFragment = this.owner;
        Intrinsics.checkNotNullParameter(adminChatRoomFragment, "this$0");
        RecyclerView.Adapter adapter = adminChatRoomFragment.mainAdapter;
        // If mainAdapter was never assigned, Kotlin's uninitialized-property error is thrown
        // instead of the run being skipped.
        if (adapter != null) {
            adapter.notifyItemChanged(this.position);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mainAdapter");
            throw null;
        }
    }
}

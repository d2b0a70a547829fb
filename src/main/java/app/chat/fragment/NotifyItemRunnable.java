package app.chat.fragment;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Posted to notify the adapter about a single position.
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
        int marker = AdminChatRoomFragment.initMarker;
        AdminChatRoomFragment adminChatRoomFragment = this.owner;
        ul.j_2.f(adminChatRoomFragment, "this$0");
        // mainAdapter must be set before this runs; otherwise l() is called and a null is thrown.
        RecyclerView.Adapter adapter = adminChatRoomFragment.mainAdapter;
        if (adapter != null) {
            adapter.i(this.position);
        } else {
            ul.j_2.l("mainAdapter");
            throw null;
        }
    }
}

package app.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.admin.report.ReportListFragment;
import app.dialogs.builder.CallbackEvent;
import app.dialogs.builder.DialogCallback;
import app.images.SwipeCallback;
import app.network.ApiClient;

import callbacks.DeleteChatRoomCallback;

import com.bs.doostino.app.activity.admin.AdminUserChatActivity;
import com.bs.doostino.app.activity.main.MainActivity;
import com.bs.doostino.app.model.ChatRoom;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * One listener type serving several unrelated interfaces; kind picks the body for interfaces that
 * have more than one, and target must be the object type that body casts to.
 */
public final class SwitchingCallback implements DialogCallback, SwipeCallback.OnDeleteListener, SwipeRefreshLayout.OnRefreshListener {
    // Selects which of the grouped callback bodies runs
    public final int kind;
    public final Object target;

    public SwitchingCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // The input connection's content commit and the event store's metrics reset were the
    // libraries' own callbacks, merged here by the build; those libraries keep their own.

    @Override
    public final void onClick(CallbackEvent event) {
        // Kind 0 starts a random search with the search type reset to empty; any other kind runs
        // the stored callback.
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.target;
                int i = MainActivity.chatTab;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.searchType = "";
                mainActivity.startRandomSearch();
                return;
            default:
                Function0<?> callback = (Function0<?>) this.target;
                Intrinsics.checkNotNullParameter(callback, "$callback");
                callback.invoke();
                return;
        }
    }

    // The camera's completers and capture sessions were the library's own callbacks, merged here
    // by the build; the library keeps its own.

    // A room swiped away in the admin's user chats screen.
    @Override
    public final void onDelete(int i) {
        AdminUserChatActivity adminUserChatActivity = (AdminUserChatActivity) this.target;
        Intrinsics.checkNotNullParameter(adminUserChatActivity, "this$0");
        // The position must still index the adapter's items when the click arrives; a stale
        // position throws or picks the wrong room.
        String roomId = ((ChatRoom) adminUserChatActivity.getAdapter().getItems().get(i)).get_id();
        Intrinsics.checkNotNullExpressionValue(roomId, "get_id(...)");
        ApiClient.getApiCalls(adminUserChatActivity).DeleteChatRoom(roomId).enqueue(new DeleteChatRoomCallback(adminUserChatActivity, i));
    }

    @Override
    public final void onRefresh() {
        ReportListFragment reportListFragment = (ReportListFragment) this.target;
        int i = ReportListFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(reportListFragment, "this$0");
        // A pull to refresh always reloads from the first page.
        reportListFragment.setPage(1);
        reportListFragment.loadReports();
    }
}

/*
 * Routes a dialog click or a swipe-to-refresh to the screen held in target. onClick and onRefresh
 * test kind on their own, with different values. The target's runtime type must match the branch
 * that runs, or the cast throws ClassCastException.
 */
package app.chat.fragment;

import android.content.Intent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.account.ReportsFragment;
import app.adapters.ChatRoomAdapter;
import app.dialogs.builder.CallbackEvent;
import app.dialogs.builder.DialogCallback;

import com.bs.doostino.app.activity.admin.blocklist.AdminUsersBlockActivity;
import com.bs.doostino.app.activity.profile.ProfileActivity;
import com.bs.doostino.app.model.ProfileVisitResponse;
import com.bs.doostino.app.viewholder.user.UserVisitViewHolder;

import app.profile.ProfilePopup;

import kotlin.jvm.internal.Intrinsics;

// One class serves several callbacks; kind selects the target type and behaviour.
public final class GenericCallbackListener implements DialogCallback, SwipeRefreshLayout.OnRefreshListener {
    /**
     * onClick treats 0 as the admin chat-room fragment and anything else as a profile popup.
     * onRefresh treats 2 as the block-list activity and anything else as the visits page.
     */
    public final int kind;
    public final Object target;

    public GenericCallbackListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // The bottom sheet's drag handle click and the camera's completers were the libraries' own
    // callbacks, merged here by the build; the libraries keep their own.

    @Override // DialogCallback
    public void onClick(CallbackEvent callbackEvent) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                AdminChatRoomFragment adminChatRoomFragment = (AdminChatRoomFragment) target;
                Intrinsics.checkNotNullParameter(adminChatRoomFragment, "this$0");
                // requireActivity throws if the fragment is detached, so the tap must arrive while
                // it is attached.
                adminChatRoomFragment.startActivity(new Intent(adminChatRoomFragment.requireActivity(), ProfileActivity.class));
                return;
            default:
                ProfilePopup profilePopup = (ProfilePopup) target;
                Intrinsics.checkNotNullParameter(profilePopup, "this$0");
                // Any kind other than 0 reaches this cast, so such a listener must hold a
                // ProfilePopup.
                profilePopup.openChat();
                return;
        }
    }

    @Override // SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        switch (this.kind) {
            // Only kind 2 is the block-list screen; every other kind is the visits page.
            case 2:
                AdminUsersBlockActivity adminUsersBlockActivity = (AdminUsersBlockActivity) this.target;
                Intrinsics.checkNotNullParameter(adminUsersBlockActivity, "this$0");
                // Paging goes back to page 1 before loading, so the refresh fetches the first page
                // rather than the next one.
                adminUsersBlockActivity.setPage(1);
                adminUsersBlockActivity.loadUsers();
                return;
            default:
                ReportsFragment visitsPage = (ReportsFragment) this.target;
                Intrinsics.checkNotNullParameter(visitsPage, "this$0");
                // Order matters here: reset the page, empty the adapter, then load. This way the
                // reload fills an empty list from page 1 instead of adding to old rows.
                visitsPage.page = 1;
                ChatRoomAdapter<ProfileVisitResponse.Visit, UserVisitViewHolder> chatRoomAdapter = visitsPage.adapter;
                // An adapter that was never assigned raises Kotlin's uninitialized-property error
                // instead of skipping the refresh.
                if (chatRoomAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                chatRoomAdapter.clear();
                visitsPage.loadVisits();
                return;
        }
    }
}

package app.navigation;

import android.content.Intent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bs.doostino.app.activity.admin.AdminUserChatActivity;
import com.bs.doostino.app.activity.profile.ProfileEditActivity;

import app.profile.ProfilePopup;

import app.dialogs.builder.CallbackEvent;

import app.dialogs.builder.DialogCallback;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each kind value selects both the branch and the type the target is cast to. A target whose type
 * does not match its kind fails with ClassCastException.
 */
public final class ActionDispatcher implements DialogCallback, SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final Object target;

    public ActionDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // DialogCallback
    public void onClick(CallbackEvent callbackEvent) {
        switch (this.kind) {
            case 0:
                // Kind 0 expects a ShopEntryFragment, which is not in the tree. Any other kind is
                // treated as a ProfilePopup.
                // Fragment fragment = (ShopEntryFragment) this.target;
                // int value = ShopEntryFragment.initState;
                // ul.j_2.f(fragment, "this$0");
                // fragment.startActivity(new Intent(fragment.requireContext(), ShopActivity.class));
                return;
            default:
                // The no-avatar warning's "go to profile": the own profile's edit screen.
                ProfilePopup profilePopup = (ProfilePopup) this.target;
                Intrinsics.checkNotNullParameter(profilePopup, "this$0");
                profilePopup.getContext().startActivity(new Intent(profilePopup.getContext(), ProfileEditActivity.class));
                return;
        }
    }

    // The camera's completers were the library's own callbacks, merged here by the build; the
    // library keeps its own.

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        // onRefresh ignores kind and always casts to AdminUserChatActivity, so it suits only that
        // target.
        AdminUserChatActivity adminUserChatActivity = (AdminUserChatActivity) this.target;
        Intrinsics.checkNotNullParameter(adminUserChatActivity, "this$0");
        // Going back to page 1 and clearing the adapter before loading makes a refresh reload from
        // the start instead of appending.
        adminUserChatActivity.setPage(1);
        adminUserChatActivity.getAdapter().clear();
        adminUserChatActivity.loadPage();
    }
}

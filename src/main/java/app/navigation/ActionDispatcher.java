package app.navigation;

import android.content.Intent;
import android.util.Range;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bs.doostino.app.activity.admin.AdminUserChatActivity;
import com.bs.doostino.app.activity.profile.ProfileEditActivity;
import com.bs.doostino.app.activity.shop.ShopActivity;

import app.profile.ProfilePopup;

import dialog.CallbackEvent;

import listener.DialogCallback;

import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReference;

import app.chat.b0_2;
import app.chat.l0_2;

import y0.u_2;

/**
 * Each kind value selects both the branch and the type the target is cast to. A target whose type
 * does not match its kind fails with ClassCastException.
 */
public final class ActionDispatcher implements DialogCallback, h1.b_2.c_2, SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final Object target;

    public ActionDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // listener.DialogCallback
    public void onAction(CallbackEvent callbackEvent) {
        switch (this.kind) {
            case 0:
                // Kind 0 expects a ShopEntryFragment. Any other kind is treated as a ProfilePopup.
                Fragment fragment = (ShopEntryFragment) this.target;
                int value = ShopEntryFragment.initState;
                ul.j_2.f(fragment, "this$0");
                fragment.startActivity(new Intent(fragment.requireContext(), ShopActivity.class));
                return;
            default:
                ProfilePopup profilePopup = (ProfilePopup) this.target;
                int state = ProfilePopup.DOUBLE;
                ul.j_2.f(profilePopup, "this$0");
                profilePopup.getContext().startActivity(new Intent(profilePopup.getContext(), ProfileEditActivity.class));
                return;
        }
    }

    @Override // h1.b_2.c_2
    public Object c(h1.b_2.a_2 completer) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Kind 0 expects an l0_2. Every other kind expects an AtomicReference.
                l0_2 camera = (l0_2) obj;
                try {
                    camera.c.execute(new b0_2(camera, 0, completer));
                } catch (RejectedExecutionException e) {
                    // If the executor rejects the task, the completer is failed instead of being
                    // left pending forever.
                    completer.d(new RuntimeException("Unable to check if MeteringRepeating is attached. Camera executor shut down."));
                }
                return "isMeteringRepeatingAttached";
            default:
                AtomicReference reference = (AtomicReference) obj;
                Range<Long> range = u_2.E;
                // This branch only stores the completer and never completes it here.
                reference.set(completer);
                return "acquireInputBuffer";
        }
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        // onRefresh ignores kind and always casts to AdminUserChatActivity, so it suits only that
        // target.
        AdminUserChatActivity adminUserChatActivity = (AdminUserChatActivity) this.target;
        int i = AdminUserChatActivity.chatRequest;
        ul.j_2.f(adminUserChatActivity, "this$0");
        // Going back to page 1 and clearing the adapter before loading makes a refresh reload from
        // the start instead of appending.
        adminUserChatActivity.page = 1;
        adminUserChatActivity.getAdapter().reset();
        adminUserChatActivity.loadPage();
    }
}

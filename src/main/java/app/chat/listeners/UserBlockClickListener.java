package app.chat.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.network.ApiClient;

import com.bs.doostino.app.AppUtils;
import com.bs.doostino.app.activity.chat.ChatActivity;
import com.bs.doostino.app.model.Users;
import com.std.doostino.app.R;

import popups.ChatDialog;

import app.functions.l_2;

import app.chat.ui.PackageCallback;

import ul.j_2;

/**
 * kind picks the behaviour. With 0 it runs a payment action for a view holder; any other value
 * runs the chat unblock-fine flow. target and argument must match the kind, or the casts throw.
 */
public final class UserBlockClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object argument;

    public UserBlockClickListener(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                l_2 action = (l_2) target;
                RecyclerView.ViewHolder viewHolder = (PaymentViewHolder) argument;
                j_2.f(action, "$action");
                j_2.f(viewHolder, "this$0");
                action.invoke(viewHolder.g());
                return;
            default:
                ChatActivity chatActivity = (ChatActivity) target;
                ChatDialog chatDialog = (ChatDialog) argument;
                int marker = ChatActivity.initMarker;
                j_2.f(chatActivity, "this$0");
                Users.User user = chatActivity.user;
                // Only a user who is inactive or restricted may pay the block fine. A null user
                // also passes, because the branch below needs both checks to pass before it blocks
                // the payment.
                if (user == null || !j_2.a(user != null ? user.isActive() : null, Boolean.FALSE)) {
                    Users.User user2 = chatActivity.user;
                    if (user2 == null || !j_2.a(user2 != null ? user2.isRestrict() : null, Boolean.TRUE)) {
                        // The user is not blocked, so an info dialog is shown, the chat dialog is
                        // closed, and no request is sent.
                        AppUtils.showStyledDialog(chatActivity, "بستن", "پرداخت جریمه بلاک", "این کاربر بلاک نیست و پرداخت جریمه بلاک فعلا مقدور نیست", null, R.drawable.dialog_info);
                        chatDialog.d();
                        return;
                    }
                }
                Users.User user3 = chatActivity.user;
                // Restricted users buy a "temporary" unblock package and every other case buys
                // "permanent"; a null user falls to "permanent".
                String str = user3 != null && j_2.a(user3 != null ? user3.isRestrict() : null, Boolean.TRUE) ? "temporary" : "permanent";
                ApiClient.getApiCalls(chatActivity).StorePackageBySubscribeType(str, "unblock", AppUtils.getDeviceId(chatActivity)).enqueue(new PackageCallback(chatActivity));
                // The dialog closes right after the request is queued, without waiting for the
                // response.
                chatDialog.d();
                return;
        }
    }
}

/*
 * Click handler whose behaviour depends on kind. Kind 0 passes a payment row's adapter position to
 * an action. Any other kind runs the unblock payment flow in the chat screen: it checks the other
 * user's state, then either shows an info dialog or requests an unblock package. The chat dialog
 * is closed in both outcomes.
 */
package app.chat.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.network.ApiClient;

import com.bs.doostino.app.AppUtils;
import com.bs.doostino.app.activity.chat.ChatActivity;
import com.bs.doostino.app.model.Users;
import com.std.doostino.app.R;

import app.dialogs.ChatDialog;

import kotlin.jvm.functions.Function1;

import app.chat.ui.PackageCallback;

import kotlin.jvm.internal.Intrinsics;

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
            // Same behaviour as ActionClickListener: target must be the Function1 and argument the
            // PaymentViewHolder.
            case 0:
                Function1 action = (Function1) target;
                RecyclerView.ViewHolder viewHolder = (PaymentViewHolder) argument;
                Intrinsics.checkNotNullParameter(action, "$action");
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                action.invoke(viewHolder.getAdapterPosition());
                return;
            default:
                ChatActivity chatActivity = (ChatActivity) target;
                ChatDialog chatDialog = (ChatDialog) argument;
                Intrinsics.checkNotNullParameter(chatActivity, "this$0");
                Users.User user = chatActivity.user;
                // Payment goes ahead only if the user exists and is inactive (isActive FALSE) or
                // restricted (isRestrict TRUE). A null user, or one active and not restricted,
                // gets the info dialog. Example: isActive true, isRestrict null shows the dialog.
                if (user == null || !Intrinsics.areEqual(user != null ? user.isActive() : null, Boolean.FALSE)) {
                    Users.User user2 = chatActivity.user;
                    if (user2 == null || !Intrinsics.areEqual(user2 != null ? user2.isRestrict() : null, Boolean.TRUE)) {
                        // The Persian texts form the dialog's close button, title and message. The
                        // message says the user is not blocked, so the block fine cannot be paid.
                        AppUtils.showStyledDialog(chatActivity, "بستن", "پرداخت جریمه بلاک", "این کاربر بلاک نیست و پرداخت جریمه بلاک فعلا مقدور نیست", null, R.drawable.dialog_info);
                        chatDialog.dismiss();
                        return;
                    }
                }
                Users.User user3 = chatActivity.user;
                // Restriction wins: a user who is both inactive and restricted gets "temporary".
                // An inactive user with isRestrict null or false gets "permanent".
                String str = user3 != null && Intrinsics.areEqual(user3 != null ? user3.isRestrict() : null, Boolean.TRUE) ? "temporary" : "permanent";
                // The request is asynchronous. PackageCallback handles the reply, and the dialog
                // is closed right away without waiting for it.
                ApiClient.getApiCalls(chatActivity).StorePackageBySubscribeType(str, "unblock", AppUtils.getDeviceId(chatActivity)).enqueue(new PackageCallback(chatActivity));
                chatDialog.dismiss();
                return;
        }
    }
}

/*
 * Each tap on a payment row is passed to a caller-supplied function, which receives the row index
 * at that moment.
 */
package app.chat.listeners;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes the holder's adapter position to the payment action on each click.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Function1 action;
    public final PaymentViewHolder holder;

    public ActionClickListener(Function1 paymentTryClickAction, PaymentViewHolder paymentViewHolder) {
        this.action = paymentTryClickAction;
        this.holder = paymentViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Function1 action = this.action;
        Intrinsics.checkNotNullParameter(action, "$action");
        PaymentViewHolder paymentViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(paymentViewHolder, "this$0");
        // The position is read at click time, so it follows moves. It is RecyclerView.NO_POSITION
        // (-1) if the holder is no longer bound, and the action must handle that.
        action.invoke(paymentViewHolder.getAdapterPosition());
    }
}

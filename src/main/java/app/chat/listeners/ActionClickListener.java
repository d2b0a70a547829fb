package app.chat.listeners;

import android.view.View;

import app.admin.list.PaymentTryClickAction;

import app.functions.l_2;

import ul.j_2;

/**
 * Passes the holder's g() result to the payment action on each click.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final l_2 action;
    public final PaymentViewHolder holder;

    public ActionClickListener(PaymentTryClickAction paymentTryClickAction, PaymentViewHolder paymentViewHolder) {
        this.action = paymentTryClickAction;
        this.holder = paymentViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        l_2 action = this.action;
        // Null checks on captured values; they throw before the action runs.
        j_2.f(action, "$action");
        PaymentViewHolder paymentViewHolder = this.holder;
        j_2.f(paymentViewHolder, "this$0");
        action.invoke(paymentViewHolder.g());
    }
}

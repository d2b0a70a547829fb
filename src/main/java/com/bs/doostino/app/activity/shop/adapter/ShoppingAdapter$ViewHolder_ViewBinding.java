package com.bs.doostino.app.activity.shop.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.std.doostino.app.R;

import binding.ViewFinder;

/**
 * Fills the holder's fields from the row view. Each findRequiredView throws if the id is missing.
 */
public class ShoppingAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ShoppingAdapter$ViewHolder_ViewBinding(ShoppingAdapter.ViewHolder holder, View view) {
        holder.txtTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.txtTitle, view, "field 'txtTitle'"), R.id.txtTitle, "field 'txtTitle'", TextView.class);
        holder.txtSubTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.txtSubTitle, view, "field 'txtSubTitle'"), R.id.txtSubTitle, "field 'txtSubTitle'", TextView.class);
        // btnBuy is used both as a field and as a click source, so the error text names both.
        View buyButton = ViewFinder.findRequiredView(R.id.btnBuy, view, "field 'btnBuy' and method 'onPaymentClick'");
        holder.btnBuy = ViewFinder.castView(buyButton, R.id.btnBuy, "field 'btnBuy'", Button.class);
        // The raw views are kept here so the click listeners can be detached later.
        this.btnBuyView = buyButton;
        buyButton.setOnClickListener(new PaymentButtonListener(holder));
        View paymentLayout = ViewFinder.findRequiredView(R.id.paymentLayout, view, "field 'paymentLayout' and method 'onPaymentClick'");
        holder.paymentLayout = paymentLayout;
        this.paymentLayoutView = paymentLayout;
        // Both views share one handler through separate listener classes.
        paymentLayout.setOnClickListener(new PaymentLayoutListener(holder));
    }

    public final View btnBuyView;

    public final View paymentLayoutView;
}

/*
 * Fills a shopping row holder's fields from its view and routes clicks on both the buy button and
 * the payment area to the holder's payment handler. The constructor looks up each required view
 * and casts it where the field type needs it. It keeps the two clickable views so unbind can clear
 * their listeners later.
 */
package com.bs.doostino.app.activity.shop.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.std.doostino.app.R;

import butterknife.internal.Utils;

public class ShoppingAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ShoppingAdapter$ViewHolder_ViewBinding(ShoppingAdapter.ViewHolder holder, View view) {
        // castView checks the found view against the expected class and fails with the given field
        // name if it does not match.
        holder.txtTitle = Utils.castView(Utils.findRequiredView(view, R.id.txtTitle, "field 'txtTitle'"), R.id.txtTitle, "field 'txtTitle'", TextView.class);
        holder.txtSubTitle = Utils.castView(Utils.findRequiredView(view, R.id.txtSubTitle, "field 'txtSubTitle'"), R.id.txtSubTitle, "field 'txtSubTitle'", TextView.class);
        View buyButton = Utils.findRequiredView(view, R.id.btnBuy, "field 'btnBuy' and method 'onPaymentClick'");
        holder.btnBuy = Utils.castView(buyButton, R.id.btnBuy, "field 'btnBuy'", Button.class);
        this.btnBuyView = buyButton;
        buyButton.setOnClickListener(new PaymentButtonListener(holder));
        View paymentLayout = Utils.findRequiredView(view, R.id.paymentLayout, "field 'paymentLayout' and method 'onPaymentClick'");
        holder.paymentLayout = paymentLayout;
        this.paymentLayoutView = paymentLayout;
        paymentLayout.setOnClickListener(new PaymentLayoutListener(holder));
    }

    @Override
    public void unbind() {
        btnBuyView.setOnClickListener(null);
        paymentLayoutView.setOnClickListener(null);
    }

    public final View btnBuyView;

    public final View paymentLayoutView;
}

package app.account;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.bs.doostino.app.activity.shop.ShopActivity;

import app.dialog.callback.DialogCallback;
import app.dialog.event.CallbackEvent;

import ul.j_2;

public final class OpenShopClickListener implements DialogCallback {
    public final ReportsFragment fragment;

    public OpenShopClickListener(final ReportsFragment reportsFragment) {
        this.fragment = reportsFragment;
    }

    @Override
    public final void onAction(CallbackEvent event) {
        Fragment reportsFragment = this.fragment;
        int state = ReportsFragment.DEFAULT_STATE;
        j_2.f(reportsFragment, "this$0");
        reportsFragment.startActivity(new Intent(reportsFragment.requireContext(), ShopActivity.class));
    }
}

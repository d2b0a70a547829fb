/*
 * Handles a dialog click by opening the shop screen from the reports fragment, using the
 * fragment's context as the launching context and adding no extras to the intent.
 */
package app.account;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.bs.doostino.app.activity.shop.ShopActivity;

import app.dialogs.builder.CallbackEvent;
import app.dialogs.builder.DialogCallback;

import kotlin.jvm.internal.Intrinsics;

public final class OpenShopClickListener implements DialogCallback {
    public final ReportsFragment fragment;

    public OpenShopClickListener(final ReportsFragment reportsFragment) {
        this.fragment = reportsFragment;
    }

    @Override
    public final void onClick(CallbackEvent event) {
        Fragment reportsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(reportsFragment, "this$0");
        // Both requireContext and startActivity need the fragment to be attached; a detached
        // fragment makes this throw.
        reportsFragment.startActivity(new Intent(reportsFragment.requireContext(), ShopActivity.class));
    }
}

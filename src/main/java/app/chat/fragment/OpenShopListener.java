/*
 * Dialog action that opens the shop screen.
 */
package app.chat.fragment;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.bs.doostino.app.activity.shop.ShopActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OpenShopListener implements app.dialogs.builder.DialogCallback {
    public final Context context;
    public final BaseErrorFragment fragment;

    /**
     * A MainFragment is accepted and stored as BaseErrorFragment. The activity serves as the
     * Intent's context.
     */
    public OpenShopListener(MainFragment mainFragment, FragmentActivity fragmentActivity) {
        this.fragment = mainFragment;
        this.context = fragmentActivity;
    }

    @Override // app.dialogs.builder.DialogCallback
    public final void onClick(app.dialogs.builder.CallbackEvent callbackEvent) {
        BaseErrorFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "$context");
        // The new activity is started from the fragment, using the activity context captured at
        // construction.
        fragment.startActivity(new Intent(context, ShopActivity.class));
    }
}

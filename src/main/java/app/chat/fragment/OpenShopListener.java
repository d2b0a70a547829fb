package app.chat.fragment;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.bs.doostino.app.activity.shop.ShopActivity;

/**
 * Opens ShopActivity from the fragment when the dialog event fires; the event content is ignored.
 */
public final class OpenShopListener implements callbacks.DialogCallback {
    public final Context context;
    public final BaseFragment fragment;

    public OpenShopListener(MainFragment mainFragment, FragmentActivity fragmentActivity) {
        this.fragment = mainFragment;
        this.context = fragmentActivity;
    }

    @Override // callbacks.DialogCallback
    public final void onEvent(events.CallbackEvent callbackEvent) {
        int flag = BaseFragment.defaultFlag;
        BaseFragment fragment = this.fragment;
        // Fails fast if either captured reference is null.
        ul.j_2.f(fragment, "this$0");
        Context context = this.context;
        ul.j_2.f(context, "$context");
        fragment.startActivity(new Intent(context, ShopActivity.class));
    }
}

package app.search.listeners;

import android.content.Intent;

import ak.CallbackEvent;
import bk.DialogCallback;
import com.bs.doostino.app.activity.search.SearchListActivity;
import com.bs.doostino.app.activity.shop.ShopActivity;

/**
 * Dialog action that opens ShopActivity from the search list. The event passed in is never read.
 */
public final class ShopLauncherListener implements DialogCallback {
    public final SearchListActivity activity;

    public ShopLauncherListener(SearchListActivity activity) {
        this.activity = activity;
    }

    @Override // bk.DialogCallback
    public final void onAction(CallbackEvent event) {
        SearchListActivity searchListActivity = this.activity;
        searchListActivity.startActivity(new Intent(searchListActivity, ShopActivity.class));
    }
}

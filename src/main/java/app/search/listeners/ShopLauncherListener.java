/*
 * A dialog callback that opens ShopActivity from the search list each time it fires. The event
 * itself is not read, so every call starts a new shop screen.
 */
package app.search.listeners;

import android.content.Intent;

import app.dialogs.builder.CallbackEvent;
import app.dialogs.builder.DialogCallback;
import com.bs.doostino.app.activity.search.SearchListActivity;
import com.bs.doostino.app.activity.shop.ShopActivity;

public final class ShopLauncherListener implements DialogCallback {
    public final SearchListActivity activity;

    public ShopLauncherListener(SearchListActivity activity) {
        this.activity = activity;
    }

    @Override // app.dialogs.builder.DialogCallback
    public final void onClick(CallbackEvent event) {
        SearchListActivity searchListActivity = this.activity;
        searchListActivity.startActivity(new Intent(searchListActivity, ShopActivity.class));
    }
}

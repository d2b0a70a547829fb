/*
 * Dialog callback that opens an app's Play Store details page. onAction appends the stored package
 * name to the details URL, so "com.example.app" gives a URL ending in details?id=com.example.app.
 * It then starts the intent that UrlIntents.create builds from that URL.
 */
package app.listeners;

import events.CallbackEvent;
import callbacks.DialogCallback;

import app.dialogs.listeners.UrlIntents;

import com.bs.doostino.app.activity.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PlayStoreCallback implements DialogCallback {
    public final MainActivity activity;
    public final String packageName;

    public PlayStoreCallback(MainActivity activity, String packageName) {
        this.activity = activity;
        this.packageName = packageName;
    }

    @Override
    public final void onAction(CallbackEvent callbackEvent) {
        int tabIndex = MainActivity.noticeTabIndex;
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        String packageName = this.packageName;
        // A null package name throws here, before any intent is built.
        Intrinsics.checkNotNullParameter(packageName, "$packagename");
        mainActivity.startActivity(UrlIntents.create("https://play.google.com/store/apps/details?id=".concat(packageName)));
    }
}

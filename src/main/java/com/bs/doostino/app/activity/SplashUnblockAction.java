/*
 * Dialog callback that asks the server to unblock the given package for this device. It sends the
 * package name, the fixed type "unblock" and the device id, and passes the reply to
 * UnblockCallback.
 */
package com.bs.doostino.app.activity;

import com.bs.doostino.app.AppUtils;

import app.dialogs.builder.CallbackEvent;
import app.dialogs.builder.DialogCallback;
import kotlin.jvm.internal.Intrinsics;
import app.network.ApiClient;

public final class SplashUnblockAction implements DialogCallback {
    public final SplashActivity activity;
    public final String packageName;

    public SplashUnblockAction(SplashActivity splashActivity, String str) {
        this.activity = splashActivity;
        this.packageName = str;
    }

    @Override
    public final void onClick(CallbackEvent callbackEvent) {
        SplashActivity splashActivity = this.activity;
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        String keepOriginal = this.packageName;
        // packageName may be null at construction, but if it still is when clicked, this throws
        // before any request is made.
        Intrinsics.checkNotNull(keepOriginal);
        ApiClient.getApiCalls(splashActivity).StorePackageBySubscribeType(keepOriginal, "unblock", AppUtils.getDeviceId(splashActivity)).enqueue(new UnblockCallback(splashActivity));
    }
}

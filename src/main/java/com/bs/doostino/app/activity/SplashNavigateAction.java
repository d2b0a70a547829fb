/*
 * Dialog callback that finishes the SplashActivity when loggedIn is true, and otherwise starts
 * fetchAppSettings and leaves the activity open.
 */
package com.bs.doostino.app.activity;

import app.dialogs.builder.CallbackEvent;
import app.dialogs.builder.DialogCallback;
import kotlin.jvm.internal.Intrinsics;

public final class SplashNavigateAction implements DialogCallback {
    /**
     * Fixed at construction, so the branch is decided when the dialog is built, not when it is
     * clicked.
     */
    public final boolean loggedIn;
    public final SplashActivity activity;

    public SplashNavigateAction(SplashActivity splashActivity, boolean z) {
        this.loggedIn = z;
        this.activity = splashActivity;
    }

    @Override
    public final void onClick(CallbackEvent callbackEvent) {
        SplashActivity splashActivity = this.activity;
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        boolean z = this.loggedIn;
        if (!z) {
            splashActivity.fetchAppSettings();
        } else {
            splashActivity.finish();
        }
    }
}

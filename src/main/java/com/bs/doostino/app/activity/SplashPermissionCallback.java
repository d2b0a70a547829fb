/*
 * Receives the boolean result of a permission request made from SplashActivity. Once the
 * permission is granted, or denied a second time, it continues to submitSocialToken, but only when
 * no pendingRequest is set.
 */
package com.bs.doostino.app.activity;

import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;

public final class SplashPermissionCallback implements ActivityResultCallback {
    public final SplashActivity activity;

    public SplashPermissionCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Unboxing below throws if the result is null.
        Boolean bool = (Boolean) obj;
        SplashActivity splashActivity = this.activity;
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        // A denied result only proceeds once it has been denied twice
        if (!bool.booleanValue() && (splashActivity.retryCount = splashActivity.retryCount + 1) < 2) {
            // Starting from a retryCount of 0, a first denial makes it 1 and returns here, and a
            // second makes it 2 and falls through. A grant skips the increment entirely.
            return;
        }
        if (splashActivity.pendingRequest == null) {
            splashActivity.submitSocialToken();
        }
    }
}

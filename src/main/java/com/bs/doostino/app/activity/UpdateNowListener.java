/*
 * Hands the store page to whatever app handles an ACTION_VIEW intent. The address is built from
 * the running app's package name, so the page matches the package actually installed.
 */
package com.bs.doostino.app.activity;

import android.content.Intent;
import android.net.Uri;

import app.dialogs.builder.CallbackEvent;
import app.dialogs.builder.DialogCallback;

/**
 * The update dialog's "update" button: opens the app's store page.
 */
public final class UpdateNowListener implements DialogCallback {
    public final SplashActivity activity;

    public UpdateNowListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(CallbackEvent dialog) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
    }
}

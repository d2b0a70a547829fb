/*
 * Dialog callback that closes the LocationActivity it was built with whenever the dialog button is
 * clicked, and ignores the click event itself.
 */
package com.bs.doostino.app.activity;

import app.dialogs.builder.CallbackEvent;
import app.dialogs.builder.DialogCallback;

public final class LocationCloseAction implements DialogCallback {
    public final LocationActivity activity;

    public LocationCloseAction(LocationActivity locationActivity) {
        this.activity = locationActivity;
    }

    @Override
    public final void onClick(CallbackEvent callbackEvent) {
        this.activity.finish();
    }
}

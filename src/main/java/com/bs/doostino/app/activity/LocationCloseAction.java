package com.bs.doostino.app.activity;

import callbacks.DialogCallback;
import dialogs.CallbackEvent;

public final class LocationCloseAction implements DialogCallback {
    public final LocationActivity activity;

    public LocationCloseAction(LocationActivity locationActivity) {
        this.activity = locationActivity;
    }

    @Override
    public final void onCallback(CallbackEvent callbackEvent) {
        this.activity.finish();
    }
}

/*
 * Dialog callback that sends the activity's current location to the server and passes the reply to
 * LocationSaveCallback.
 */
package com.bs.doostino.app.activity;

import app.dialogs.builder.CallbackEvent;
import app.dialogs.builder.DialogCallback;
import app.network.ApiClient;

public final class LocationSaveAction implements DialogCallback {
    public final LocationActivity activity;

    public LocationSaveAction(LocationActivity locationActivity) {
        this.activity = locationActivity;
    }

    @Override
    public final void onClick(CallbackEvent callbackEvent) {
        LocationActivity locationActivity = this.activity;
        // getClass() throws NullPointerException if the activity is null, so nothing is sent in
        // that case.
        locationActivity.getClass();
        // The location goes out as JSON text of the form {"x":latitude,"y":longitude}, for example
        // {"x":1.5,"y":2.25}. With no current location, null is sent instead.
        ApiClient.getApiCalls(locationActivity).locationSet(locationActivity.currentLocation != null ? "{\"x\":" + locationActivity.currentLocation.getLatitude() + ",\"y\":" + locationActivity.currentLocation.getLongitude() + "}" : null).enqueue(new LocationSaveCallback(locationActivity));
    }
}

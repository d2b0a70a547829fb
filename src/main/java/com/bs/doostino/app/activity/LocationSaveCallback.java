/*
 * Handles the server reply to a location save. A transport failure is only reported to
 * Crashlytics. A successful HTTP reply triggers a profile reload through the EventBus and shows a
 * success dialog whose button returns RESULT_OK with a "location" extra and closes the activity.
 * An unsuccessful HTTP reply shows nothing and reports nothing.
 */
package com.bs.doostino.app.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.dialogs.builder.CallbackEvent;
import app.dialogs.builder.DialogCallback;
import com.bs.doostino.app.AppUtils;
import com.bs.doostino.app.event.LoadProfileEvent;
import com.bs.doostino.app.model.StatusResponse;
import com.std.doostino.app.R;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class LocationSaveCallback implements Callback<StatusResponse> {
    public final LocationActivity activity;

    public LocationSaveCallback(LocationActivity locationActivity) {
        this.activity = locationActivity;
    }

    @Override
    public final void onFailure(Call<StatusResponse> call, Throwable th) {
        // Retrofit sends only transport-level failures here; HTTP error codes reach onResponse
        // instead.
        FirebaseCrashlytics.getInstance().recordException(th);
    }

    @Override
    public final void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
        // Only the HTTP status is checked and the StatusResponse body is never read, so any
        // successful reply counts as saved, whatever it contains.
        if (response.isSuccessful()) {
            // The reload event is posted before the dialog appears, so it is sent even if the user
            // never presses the dialog button.
            EventBus.getDefault().post(new LoadProfileEvent());
            Context context = this.activity;
            AppUtils.showStyledDialog(context, context.getString(R.string.continuee), this.activity.getString(R.string.location), this.activity.getString(R.string.saved), new DialogCallback() {
                @Override
                public final void onClick(CallbackEvent v) {
                    // The caller can look for the "location" extra to learn that a location was
                    // saved.
                    Intent intent = new Intent();
                    intent.putExtra("location", true);
                    // setResult has to run before finish() for the caller to receive this result.
                    LocationSaveCallback.this.activity.setResult(Activity.RESULT_OK, intent);
                    LocationSaveCallback.this.activity.finish();
                }
            }, R.drawable.dialog_success);
        }
    }
}

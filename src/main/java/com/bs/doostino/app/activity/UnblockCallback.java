/*
 * Turns a package reply into a payment. When the call succeeds and the body has a non-empty
 * regular list, the first package becomes PreferenceStore.currentPackage and is the one a new
 * PaymentRequester pays for. That requester is stored on the splash as pendingRequest. An
 * unsuccessful reply, a null body or an empty list does nothing, and a transport failure only
 * calls showLoading(true) on the splash.
 */
package com.bs.doostino.app.activity;

import com.bs.doostino.app.AppUtils;
import com.bs.doostino.app.PreferenceStore;
import com.bs.doostino.app.model.PackageResponse;

import app.dialogs.listeners.PaymentRequester;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Gets the unblock package offered to a blocked device and starts its payment for this device;
 * the splash holds the request as pendingRequest while it runs.
 */
public final class UnblockCallback implements Callback<PackageResponse> {
    public final SplashActivity activity;

    public UnblockCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Call<PackageResponse> call, Response<PackageResponse> response) {
        if (response.isSuccessful() && response.body() != null
                && response.body().getRegular() != null && !response.body().getRegular().isEmpty()) {
            // Only the first regular package is used; any later entries in the list are ignored.
            PackageResponse.Package unblock = response.body().getRegular().get(0);
            PreferenceStore.currentPackage = unblock;
            activity.pendingRequest = new PaymentRequester(activity);
            // The device id is put on the requester before startPayment runs on it.
            activity.pendingRequest.accountId = AppUtils.getDeviceId(activity);
            activity.pendingRequest.startPayment(unblock);
        }
    }

    @Override
    public final void onFailure(Call<PackageResponse> call, Throwable t) {
        activity.showLoading(true);
    }
}

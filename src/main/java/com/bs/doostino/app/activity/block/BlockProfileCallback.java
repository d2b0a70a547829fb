/*
 * Retrofit callback for a profile request made from the block screen. A failure records the
 * throwable to Firebase Crashlytics. A successful response with a body opens a ProfilePopup for
 * the returned user on the BlockActivity held in the activity field.
 */
package com.bs.doostino.app.activity.block;

import androidx.recyclerview.widget.RecyclerView;

import com.bs.doostino.app.model.ProfileResponse;
import com.bs.doostino.app.model.Users;

import app.profile.ProfilePopup;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class BlockProfileCallback implements Callback<ProfileResponse>
{
    public final BlockActivity activity;
    
    public BlockProfileCallback(final BlockActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onFailure(final Call<ProfileResponse> call, final Throwable t) {
        FirebaseCrashlytics.getInstance().recordException(t);
    }
    
    @Override
    public final void onResponse(final Call<ProfileResponse> call, final Response<ProfileResponse> response) {
        // An unsuccessful response or an empty body ends silently, with nothing recorded to
        // Crashlytics.
        if (!response.isSuccessful() || response.body() == null) {
            return;
        }
        final Users.User mainUser = (response.body()).getUser();
        final BlockActivity activity = this.activity;
        RecyclerView recyclerView = activity.recyclerView;
        new ProfilePopup(activity, mainUser);
    }
}

/*
 * Retrofit callback for a user profile request. A failure records the throwable to Firebase
 * Crashlytics. A successful response with a body opens a ProfilePopup for the returned user on the
 * chatroom users activity held in the activity field.
 */
package com.bs.doostino.app.activity.admin.chatroomusers;

import androidx.recyclerview.widget.RecyclerView;

import com.bs.doostino.app.model.ProfileResponse;
import com.bs.doostino.app.model.Users;

import app.profile.ProfilePopup;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class ChatroomUserProfileCallback implements Callback<ProfileResponse>
{
    public final ChatroomUsersActivity activity;
    
    public ChatroomUserProfileCallback(final ChatroomUsersActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onFailure(final Call<ProfileResponse> call, final Throwable t) {
        FirebaseCrashlytics.getInstance().recordException(t);
    }
    
    @Override
    public final void onResponse(final Call<ProfileResponse> call, final Response<ProfileResponse> response) {
        // A non-2xx response or a missing body ends here, with nothing recorded and no popup
        // shown.
        if (!response.isSuccessful() || response.body() == null) {
            return;
        }
        final Users.User mainUser = (response.body()).getUser();
        final ChatroomUsersActivity activity = this.activity;
        RecyclerView recyclerView = activity.recyclerView;
        new ProfilePopup(activity, mainUser);
    }
}

/*
 * Handles the reply to a profile request made from the spam screen. A successful response with a
 * body opens a ProfilePopup for the returned user on the activity, and a failed call is only
 * recorded in Crashlytics.
 */
package com.bs.doostino.app.activity.spam;

import androidx.recyclerview.widget.RecyclerView;

import com.bs.doostino.app.model.ProfileResponse;
import com.bs.doostino.app.model.Users;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.profile.ProfilePopup;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ProfileFetchCallback implements Callback<ProfileResponse> {
	public final SpamActivity activity;

	public ProfileFetchCallback(SpamActivity spamActivity) {
		this.activity = spamActivity;
	}

	@Override // retrofit2.Callback
	public final void onFailure(Call<ProfileResponse> call, Throwable th) {
		FirebaseCrashlytics.getInstance().recordException(th);
	}

	@Override // retrofit2.Callback
	public final void onResponse(Call<ProfileResponse> call, Response<ProfileResponse> response) {
		// Non-2xx responses and empty bodies are dropped without a popup or a crash report.
		if (response.isSuccessful() && response.body() != null) {
			Users.User user = response.body().getUser();
			SpamActivity spamActivity = this.activity;
			RecyclerView recyclerView = spamActivity.recyclerView;
			new ProfilePopup(spamActivity, user);
		}
	}
}

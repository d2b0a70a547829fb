/*
 * Fills the profile view screen from a profile response. On a successful reply that contains a
 * user, it stores the user on the activity and writes name, place, age, VIP state and avatar into
 * its views. Failures are only reported to Crashlytics, and an unsuccessful or empty reply leaves
 * the screen unchanged.
 */
package com.bs.doostino.app.activity.profile;

import android.view.View;

import com.bs.doostino.app.AppUtils;
import com.bs.doostino.app.model.ProfileResponse;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ProfileLoadCallback implements Callback<ProfileResponse>
{
	public final ProfileViewActivity activity;

	public ProfileLoadCallback(ProfileViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onFailure(Call<ProfileResponse> call, Throwable th) {
		FirebaseCrashlytics.getInstance().recordException(th);
	}

	@Override
	public final void onResponse(Call<ProfileResponse> call, Response<ProfileResponse> response)
	{
		final var body = response.body();
		if (response.isSuccessful() && body != null && body.getUser() != null)
		{
			// The user is stored on the activity before the views are filled, and the following
			// lines read it from there.
			activity.user = body.getUser();
			activity.txtName.setText(activity.user.getName());
			activity.txtCity.setText(AppUtils.chooseDisplayName(activity.user.getCountry(), activity.user.getCity()));
			// A null age shows empty text; otherwise the value is truncated to an int, so 27.9
			// displays as 27.
			activity.txtAge.setText(activity.user.getAge() == null ? "" : String.valueOf(activity.user.getAge().intValue()));
			// The VIP label and the VIP icon are always shown together or hidden together.
			activity.txtVIP.setVisibility(activity.user.isVIP() ? View.VISIBLE : View.GONE);
			activity.imgVIP.setVisibility(activity.user.isVIP() ? View.VISIBLE : View.GONE);
			AppUtils.loadAvatar(activity.imgAvatar, activity.user);
		}
	}
}

/*
 * Handles the reply to the profile step submission, and both outcomes first dismiss the activity's
 * progress dialog. A network failure is reported to Crashlytics and shown as a server error
 * dialog. A successful reply moves the pager forward one page, records RegisterCompleted as true,
 * opens MainActivity and finishes the step screen.
 */
package com.bs.doostino.app.activity.profile;

import android.content.Intent;

import com.bs.doostino.app.AppUtils;
import com.bs.doostino.app.PreferenceStore;
import com.bs.doostino.app.activity.main.MainActivity;
import com.bs.doostino.app.model.StatusResponse;
import com.std.doostino.app.R;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ProfileStepCallback implements Callback<StatusResponse>
{
	public final ProfileStepActivity activity;

	public ProfileStepCallback(ProfileStepActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onFailure(Call<StatusResponse> call, Throwable th)
	{
		FirebaseCrashlytics.getInstance().recordException(th);
		// The progress dialog is dismissed here as well, as in onResponse.
		activity.progressDialog.dismiss();
		AppUtils.showStyledDialog(activity, activity.getString(R.string.close), activity.getString(R.string.error), activity.getString(R.string.not_responing_from_server), null, R.drawable.dialog_warning);
	}

	@Override
	public final void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
		activity.progressDialog.dismiss();
		// An unsuccessful HTTP reply only closes the progress dialog and leaves the user on the
		// current page.
		if (response.isSuccessful()) {
			final var mPager = activity.mPager;
			mPager.setCurrentItem(mPager.getCurrentItem() + 1);
			// The flag is saved before MainActivity starts, so it is already stored when the next
			// screen runs.
			PreferenceStore.putBoolean(activity, "RegisterCompleted", true);
			activity.startActivity(new Intent(activity, MainActivity.class));
			activity.finish();
		}
	}
}

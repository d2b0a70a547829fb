/*
 * Takes the image picked in an activity result and starts a crop of it into a new file in the
 * activity's cache directory. The crop's aspect ratio depends on the activity's imageSource, and
 * the output is limited to 800 by 800.
 */
package com.bs.doostino.app.activity.profile;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.io.File;
import java.util.Calendar;

import crop.CropRequest;

public final class ProfileImageResultCallback implements ActivityResultCallback
{

	public final ProfileActivity activity;

	public ProfileImageResultCallback(ProfileActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onActivityResult(Object obj)
	{
		final var activityResult = (ActivityResult) obj;
		var activity = this.activity;
		// -1 is Activity.RESULT_OK, so a cancelled result, a null result, or a result without a
		// data URI does nothing.
		if (activityResult != null && activityResult.getResultCode() == -1)
		{
			final Intent intent = activityResult.getData();
			final var data = (intent != null ? intent.getData() : null);
			if (data != null)
			{
				final var bundle = new Bundle();
				// Gallery and avatar images are cropped square (1:1); every other source,
				// including a null imageSource, gets a 9:16 portrait ratio.
				if ("gallery".equals(activity.imageSource) || "avatar".equals(activity.imageSource))
				{
					bundle.putFloat("com.yalantis.ucrop.AspectRatioX", 1.0f);
					bundle.putFloat("com.yalantis.ucrop.AspectRatioY", 1.0f);
				} else {
					bundle.putFloat("com.yalantis.ucrop.AspectRatioX", 9.0f);
					bundle.putFloat("com.yalantis.ucrop.AspectRatioY", 16.0f);
				}
				// The output name is the current time in milliseconds followed by .jpg, for
				// example 1000.jpg at time 1000, so crops started in different milliseconds get
				// separate files.
				final var cropRequest = CropRequest.of(data, Uri.fromFile(new File(activity.getCacheDir(), Calendar.getInstance().getTimeInMillis() + ".jpg")));
				cropRequest.options.putAll(bundle);
				cropRequest.withMaxSize(800, 800);
				cropRequest.start(activity);
			}
		}
	}
}

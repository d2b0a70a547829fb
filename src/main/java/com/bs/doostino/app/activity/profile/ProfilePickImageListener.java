/*
 * Handles an image pick result on the profile edit screen. A successful result that carries a URI
 * is passed to UCrop, which crops it square, at most 800 by 800 pixels, into a JPEG in the cache
 * directory.
 */
package com.bs.doostino.app.activity.profile;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.Calendar;

public final class ProfilePickImageListener implements ActivityResultCallback<ActivityResult> {
    public final ProfileEditActivity activity;

    public ProfilePickImageListener(ProfileEditActivity parent) {
        this.activity = parent;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        ProfileEditActivity profileEditActivity = this.activity;
        // Cancelled or failed picks are ignored.
        if (result != null && result.getResultCode() == Activity.RESULT_OK) {
            Intent intent = result.getData();
            // A RESULT_OK that has no intent or no data URI is dropped without notice, the same as
            // a cancel.
            Uri uri = intent != null ? intent.getData() : null;
            if (uri != null) {
                // Crop the picked image to a square into a timestamped file in the cache directory
                UCrop.Options options = new UCrop.Options();
                Bundle bundle = options.getOptionBundle();
                bundle.putFloat("com.yalantis.ucrop.AspectRatioX", 1.0f);
                bundle.putFloat("com.yalantis.ucrop.AspectRatioY", 1.0f);
                // The file name is the current time in milliseconds plus ".jpg", so each crop gets
                // a new file unless two start in the same millisecond.
                UCrop crop = UCrop.of(uri, Uri.fromFile(new File(profileEditActivity.getCacheDir(), Calendar.getInstance().getTimeInMillis() + ".jpg")));
                crop.withOptions(options);
                crop.withMaxResultSize(800, 800);
                // start opens UCrop's activity for a result from the edit activity, so the cropped
                // image returns through that activity's result handling, not through this
                // callback.
                crop.start(profileEditActivity);
            }
        }
    }
}

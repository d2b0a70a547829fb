/*
 * Dialog callback that leaves the profile edit screen: with a loaded user it only closes this
 * activity, otherwise it clears default shared preferences and shuts the app down.
 */
package com.bs.doostino.app.activity.profile;

import android.preference.PreferenceManager;

import com.bs.doostino.app.event.AppExitEvent;

import org.greenrobot.eventbus.EventBus;

import app.dialogs.builder.CallbackEvent;
import app.dialogs.builder.DialogCallback;

public final class ProfileExitListener implements DialogCallback {
    public final ProfileEditActivity activity;

    public ProfileExitListener(ProfileEditActivity parent) {
        this.activity = parent;
    }

    @Override
    public final void onClick(CallbackEvent callbackEvent) {
        ProfileEditActivity profileEditActivity = this.activity;
        if (profileEditActivity.user != null) {
            // With a user present nothing is cleared, and finishing just removes this activity.
            profileEditActivity.finish();
            return;
        }
        // No user loaded: wipe stored preferences and close the whole app
        PreferenceManager.getDefaultSharedPreferences(profileEditActivity).edit().clear().apply();
        // AppExitEvent reaches subscribers on the default EventBus; finishAffinity then finishes
        // this activity and those below it in the task that share its affinity.
        EventBus.getDefault().post(new AppExitEvent());
        profileEditActivity.finishAffinity();
    }
}

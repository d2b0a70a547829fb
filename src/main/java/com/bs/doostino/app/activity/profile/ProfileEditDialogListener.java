/*
 * Dialog callback that, on click, launches the edit activity's livenessLauncher with a null input
 * and keeps no state beyond the activity reference.
 */
package com.bs.doostino.app.activity.profile;

import app.dialogs.builder.CallbackEvent;
import app.dialogs.builder.DialogCallback;

public final class ProfileEditDialogListener implements DialogCallback {
    public final ProfileEditActivity activity;

    public ProfileEditDialogListener(ProfileEditActivity parent) {
        this.activity = parent;
    }

    @Override
    public final void onClick(CallbackEvent callbackEvent) {
        ProfileEditActivity profileEditActivity = this.activity;
        profileEditActivity.livenessLauncher.launch(null);
    }
}

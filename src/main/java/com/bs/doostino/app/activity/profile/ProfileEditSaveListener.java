/*
 * Dialog callback that forwards a click to btnSave on the edit activity it was built with, holding
 * nothing but that reference.
 */
package com.bs.doostino.app.activity.profile;

import app.dialogs.builder.CallbackEvent;
import app.dialogs.builder.DialogCallback;

public final class ProfileEditSaveListener implements DialogCallback {
    public final ProfileEditActivity activity;

    public ProfileEditSaveListener(ProfileEditActivity parent) {
        this.activity = parent;
    }

    @Override
    public final void onClick(CallbackEvent callbackEvent) {
        ProfileEditActivity profileEditActivity = this.activity;
        profileEditActivity.btnSave();
    }
}

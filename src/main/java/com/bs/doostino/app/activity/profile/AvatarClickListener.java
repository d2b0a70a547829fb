package com.bs.doostino.app.activity.profile;

import android.view.View;

import binding.ButtonClickListener;

/**
 * Forwards a click on the avatar to the activity's imgAvatar method.
 */
public final class AvatarClickListener extends ButtonClickListener {

    public final ProfileViewActivity activity;

    public AvatarClickListener(ProfileViewActivity profileViewActivity) {
        this.activity = profileViewActivity;
    }

    @Override
    public final void handleClick(View view) {
        // Runs only after the binding has set this listener on the avatar view.
        this.activity.imgAvatar();
    }
}

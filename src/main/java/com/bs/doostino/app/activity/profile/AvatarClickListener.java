/*
 * Sends clicks on the profile view's avatar to the activity's imgAvatar method; the ButterKnife
 * debouncing base class drops clicks that repeat in quick succession.
 */
package com.bs.doostino.app.activity.profile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AvatarClickListener extends DebouncingOnClickListener {

    public final ProfileViewActivity activity;

    public AvatarClickListener(ProfileViewActivity profileViewActivity) {
        this.activity = profileViewActivity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.imgAvatar();
    }
}

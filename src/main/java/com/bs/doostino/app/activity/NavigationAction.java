/*
 * Dialog callback shared by three screens, where mode decides how target is cast. Mode 0 treats
 * target as a SplashActivity and runs its checkCloneApp step. Mode 1 treats it as a
 * LikersFragment, and any other value as a ProfileActivity; both of these open ShopActivity. A
 * target that does not match its mode throws ClassCastException on click.
 */
package com.bs.doostino.app.activity;

import android.content.Intent;

import com.bs.doostino.app.activity.profile.ProfileActivity;
import com.bs.doostino.app.activity.shop.ShopActivity;

import app.dialogs.builder.CallbackEvent;
import app.dialogs.builder.DialogCallback;
import app.profile2.LikersFragment;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationAction implements DialogCallback {
    public final int mode;
    public final Object target;

    public NavigationAction(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(CallbackEvent callbackEvent) {
        Object obj = this.target;
        switch (this.mode) {
            case 0:
                SplashActivity splashActivity = (SplashActivity) obj;
                int manage = SplashActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                splashActivity.checkCloneApp();
                return;
            case 1:
                LikersFragment likersFragment = (LikersFragment) obj;
                Intrinsics.checkNotNullParameter(likersFragment, "this$0");
                // A fragment is not a Context itself, so requireContext() supplies one; it throws
                // if the fragment is not attached when the button is clicked.
                likersFragment.startActivity(new Intent(likersFragment.requireContext(), ShopActivity.class));
                return;
            default:
                ProfileActivity profileActivity = (ProfileActivity) obj;
                Intrinsics.checkNotNullParameter(profileActivity, "this$0");
                // Here the activity is its own Context.
                profileActivity.startActivity(new Intent(profileActivity, ShopActivity.class));
                return;
        }
    }
}

/*
 * Dialog callback that opens ShopActivity on top of the profile screen when clicked; the profile
 * activity is not finished, so going back returns to it.
 */
package com.bs.doostino.app.activity.profile;

import android.content.Intent;

import com.bs.doostino.app.activity.shop.ShopActivity;

import app.dialogs.builder.CallbackEvent;
import app.dialogs.builder.DialogCallback;

public final class ProfileShopOpenListener implements DialogCallback {
    public final ProfileActivity activity;

    public ProfileShopOpenListener(ProfileActivity parent) {
        this.activity = parent;
    }

    @Override
    public final void onClick(CallbackEvent callbackEvent) {
        ProfileActivity profileActivity = this.activity;
        profileActivity.startActivity(new Intent(profileActivity, ShopActivity.class));
    }
}

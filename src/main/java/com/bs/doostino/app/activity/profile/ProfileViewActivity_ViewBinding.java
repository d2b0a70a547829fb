/*
 * Binds the profile view activity's widgets from its inflated view. Each id is looked up as a
 * required view, cast to its widget type and assigned to the matching activity field. The avatar
 * view also gets an AvatarClickListener and is kept in avatarView. A missing id or a wrong widget
 * type makes the ButterKnife helpers throw during construction.
 */
package com.bs.doostino.app.activity.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.std.doostino.app.R;

public class ProfileViewActivity_ViewBinding implements Unbinder {

    /**
     * unbind does nothing, so the activity fields and the avatar click listener stay set after it
     * is called.
     */
    @Override
    public void unbind() {
    }

    /**
     * The avatar view that received the click listener.
     */
    public final View avatarView;

    public ProfileViewActivity_ViewBinding(ProfileViewActivity profileViewActivity, View view) {
        profileViewActivity.toolbar = Utils.castView(Utils.findRequiredView(view, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        profileViewActivity.imgGender = Utils.castView(Utils.findRequiredView(view, R.id.imgGender, "field 'imgGender'"), R.id.imgGender, "field 'imgGender'", ImageView.class);
        // The description names both the field and the click method, so an error for a missing
        // avatar view mentions both.
        View avatar = Utils.findRequiredView(view, R.id.imgAvatar, "field 'imgAvatar' and method 'imgAvatar'");
        profileViewActivity.imgAvatar = Utils.castView(avatar, R.id.imgAvatar, "field 'imgAvatar'", ImageView.class);
        this.avatarView = avatar;
        avatar.setOnClickListener(new AvatarClickListener(profileViewActivity));
        profileViewActivity.txtName = Utils.castView(Utils.findRequiredView(view, R.id.txtName, "field 'txtName'"), R.id.txtName, "field 'txtName'", TextView.class);
        profileViewActivity.txtVIP = Utils.castView(Utils.findRequiredView(view, R.id.txtVIP, "field 'txtVIP'"), R.id.txtVIP, "field 'txtVIP'", TextView.class);
        profileViewActivity.imgVIP = Utils.castView(Utils.findRequiredView(view, R.id.imgVIP, "field 'imgVIP'"), R.id.imgVIP, "field 'imgVIP'", ImageView.class);
        profileViewActivity.txtCity = Utils.castView(Utils.findRequiredView(view, R.id.txtCity, "field 'txtCity'"), R.id.txtCity, "field 'txtCity'", TextView.class);
        profileViewActivity.txtAge = Utils.castView(Utils.findRequiredView(view, R.id.txtAge, "field 'txtAge'"), R.id.txtAge, "field 'txtAge'", TextView.class);
        profileViewActivity.txtAbout = Utils.castView(Utils.findRequiredView(view, R.id.txtAbout, "field 'txtAbout'"), R.id.txtAbout, "field 'txtAbout'", TextView.class);
    }
}

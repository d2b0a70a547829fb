package com.bs.doostino.app.activity.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import binding.ViewFinder;
import butterknife.Unbinder;

import com.std.doostino.app.R;

/**
 * Binds the profile view's widgets onto the activity's fields and wires the avatar click; every id
 * must exist in the view or requireView fails.
 */
public class ProfileViewActivity_ViewBinding implements Unbinder {

    /**
     * Holds the avatar view that received the click listener.
     */
    public final View avatarView;

    public ProfileViewActivity_ViewBinding(ProfileViewActivity profileViewActivity, View view) {
        profileViewActivity.toolbar = ViewFinder.castView(ViewFinder.requireView(R.id.toolbar, view, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        profileViewActivity.imgGender = ViewFinder.castView(ViewFinder.requireView(R.id.imgGender, view, "field 'imgGender'"), R.id.imgGender, "field 'imgGender'", ImageView.class);
        // The avatar view is looked up once because it is both stored into a field and given a
        // click handler.
        View avatar = ViewFinder.requireView(R.id.imgAvatar, view, "field 'imgAvatar' and method 'imgAvatar'");
        profileViewActivity.imgAvatar = ViewFinder.castView(avatar, R.id.imgAvatar, "field 'imgAvatar'", ImageView.class);
        // Kept so this binding still refers to the view whose listener it set.
        this.avatarView = avatar;
        avatar.setOnClickListener(new AvatarClickListener(profileViewActivity));
        profileViewActivity.txtName = ViewFinder.castView(ViewFinder.requireView(R.id.txtName, view, "field 'txtName'"), R.id.txtName, "field 'txtName'", TextView.class);
        profileViewActivity.txtVIP = ViewFinder.castView(ViewFinder.requireView(R.id.txtVIP, view, "field 'txtVIP'"), R.id.txtVIP, "field 'txtVIP'", TextView.class);
        profileViewActivity.imgVIP = ViewFinder.castView(ViewFinder.requireView(R.id.imgVIP, view, "field 'imgVIP'"), R.id.imgVIP, "field 'imgVIP'", ImageView.class);
        profileViewActivity.txtCity = ViewFinder.castView(ViewFinder.requireView(R.id.txtCity, view, "field 'txtCity'"), R.id.txtCity, "field 'txtCity'", TextView.class);
        profileViewActivity.txtAge = ViewFinder.castView(ViewFinder.requireView(R.id.txtAge, view, "field 'txtAge'"), R.id.txtAge, "field 'txtAge'", TextView.class);
        profileViewActivity.txtAbout = ViewFinder.castView(ViewFinder.requireView(R.id.txtAbout, view, "field 'txtAbout'"), R.id.txtAbout, "field 'txtAbout'", TextView.class);
    }
}

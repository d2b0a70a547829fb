/*
 * Connects the six views of LikerViewHolder to their fields by looking up each required id under
 * the root view and casting the result to an ImageView or TextView.
 */
package com.bs.doostino.app.activity.liker.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import binding.ViewUtils;

import butterknife.Unbinder;

import com.std.doostino.app.R;

public class LikerViewHolder_ViewBinding implements Unbinder {
    public LikerViewHolder_ViewBinding(LikerViewHolder target, View source) {
        target.txtName = ViewUtils.castView(ViewUtils.findRequiredView(R.id.txtName, source, "field 'txtName'"), R.id.txtName, "field 'txtName'", TextView.class);
        target.imgAvatar = ViewUtils.castView(ViewUtils.findRequiredView(R.id.imgAvatar, source, "field 'imgAvatar'"), R.id.imgAvatar, "field 'imgAvatar'", ImageView.class);
        target.likeButton = ViewUtils.castView(ViewUtils.findRequiredView(R.id.likeButton, source, "field 'likeButton'"), R.id.likeButton, "field 'likeButton'", ImageView.class);
        target.imgVerified = ViewUtils.castView(ViewUtils.findRequiredView(R.id.imgVerified, source, "field 'imgVerified'"), R.id.imgVerified, "field 'imgVerified'", ImageView.class);
        target.imgDelete = ViewUtils.castView(ViewUtils.findRequiredView(R.id.imgDelete, source, "field 'imgDelete'"), R.id.imgDelete, "field 'imgDelete'", ImageView.class);
        target.txtOnline = ViewUtils.castView(ViewUtils.findRequiredView(R.id.txtOnline, source, "field 'txtOnline'"), R.id.txtOnline, "field 'txtOnline'", TextView.class);
    }

    /**
     * No target is stored, so there is nothing to clear and the fields keep their views.
     */
    @Override
    public void unbind() {
    }
}

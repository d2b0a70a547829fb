/*
 * Looks up each required child of a user card, casts it to its widget type and stores it in the
 * matching UserViewHolder field. The name and avatar views are also kept in this object's fields.
 * They get listeners that forward to the holder's nameLongClick, imgAvatar and imgAvatarLongClick
 * methods. All lookups run in the constructor, so the holder's fields are filled as soon as this
 * object exists.
 */
package com.bs.doostino.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.github.mmin18.widget.RealtimeBlurView;
import com.std.doostino.app.R;

public class SearchListAdapter$UserViewHolder_ViewBinding implements Unbinder {
  public final View txtNameView;

  public final View imgAvatarView;

  public SearchListAdapter$UserViewHolder_ViewBinding(SearchListAdapter.UserViewHolder target,
      View source) {
    // Keeps the raw view returned by a lookup so that it can be stored and given listeners after
    // castView returns.
    View view;
    target.txtName = Utils.castView(view=Utils.findRequiredView(source, R.id.txtName, "field 'txtName' and method 'nameLongClick'"), R.id.txtName, "field 'txtName'", TextView.class);
    txtNameView = view;
    txtNameView.setOnLongClickListener(new SearchListAdapter$UserViewHolder_ViewBinding$NameLongClickListener(target));
    target.txtDistance = Utils.castView(Utils.findRequiredView(source, R.id.txtDistance, "field 'txtDistance'"), R.id.txtDistance, "field 'txtDistance'", TextView.class);
    target.blurview = Utils.castView(Utils.findRequiredView(source, R.id.blurview, "field 'blurview'"), R.id.blurview, "field 'blurview'", RealtimeBlurView.class);
    target.txtStatus = Utils.castView(Utils.findRequiredView(source, R.id.txtStatus, "field 'txtStatus'"), R.id.txtStatus, "field 'txtStatus'", TextView.class);
    target.txtOnline = Utils.castView(Utils.findRequiredView(source, R.id.txtOnline, "field 'txtOnline'"), R.id.txtOnline, "field 'txtOnline'", TextView.class);
    // The avatar view backs one field and two handler methods, so its lookup description names all
    // three.
    target.imgAvatar = Utils.castView(view=Utils.findRequiredView(source, R.id.imgAvatar,"field 'imgAvatar', method 'imgAvatar', and method 'imgAvatarLongClick'"), R.id.imgAvatar, "field 'imgAvatar'", ImageView.class);
    imgAvatarView = view;
    imgAvatarView.setOnClickListener(new SearchListAdapter$UserViewHolder_ViewBinding$AvatarClickListener(target));
    // Click and long press are attached separately. The long press handler returns true, so a long
    // press never also triggers the click handler.
    imgAvatarView.setOnLongClickListener(new SearchListAdapter$UserViewHolder_ViewBinding$AvatarLongClickListener(target));
    target.imgVIP = Utils.castView(Utils.findRequiredView(source, R.id.imgVIP, "field 'imgVIP'"), R.id.imgVIP, "field 'imgVIP'", ImageView.class);
    target.imgBlock = Utils.castView(Utils.findRequiredView(source, R.id.imgBlock, "field 'imgBlock'"), R.id.imgBlock, "field 'imgBlock'", ImageView.class);
    target.imgVerified = Utils.castView(Utils.findRequiredView(source, R.id.imgVerified, "field 'imgVerified'"), R.id.imgVerified, "field 'imgVerified'", ImageView.class);
    target.imgPin = Utils.castView(Utils.findRequiredView(source, R.id.imgPin, "field 'imgPin'"), R.id.imgPin, "field 'imgPin'", ImageView.class);
    target.imgHasBuy = Utils.castView(Utils.findRequiredView(source, R.id.imgHasBuy, "field 'imgHasBuy'"), R.id.imgHasBuy, "field 'imgHasBuy'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}

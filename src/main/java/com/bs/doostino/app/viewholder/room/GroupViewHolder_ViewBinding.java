/*
 * Wires a GroupViewHolder to its row layout, looking up each required view by id and casting it to
 * the field's type. Only root and imgAvatar get click listeners: root clicks reach onRootClick
 * through RootClickListener, and avatar clicks reach imgAvatar. unbind clears those two listeners.
 */
package com.bs.doostino.app.viewholder.room;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.std.doostino.app.R;

import m4.ViewFinder;

public class GroupViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can detach the listeners attached in the constructor.
   */
  public final View rootView;
  public final View imgAvatarView;

  public GroupViewHolder_ViewBinding(final GroupViewHolder target, View source) {
    View view;
    // root is stored as a plain View, and the same reference is kept in rootView for unbind.
    view = ViewFinder.findRequiredView(R.id.root, source, "field 'root' and method 'onRootClick'");
    target.root = view;
    rootView = view;
    // The GroupViewHolder constructor of RootClickListener leaves its room holder null, so doClick
    // takes the group path.
    view.setOnClickListener(new RootClickListener(target));
    // deletedLayout needs no cast because its field is a plain View.
    target.deletedLayout = ViewFinder.findRequiredView(R.id.deletedLayout, source,
        "field 'deletedLayout'");
    target.txtName = ViewFinder.castView(
        ViewFinder.findRequiredView(R.id.txtName, source, "field 'txtName'"), R.id.txtName, "field 'txtName'",
        TextView.class);
    target.txtStatus = ViewFinder.castView(
        ViewFinder.findRequiredView(R.id.txtStatus, source, "field 'txtStatus'"), R.id.txtStatus,
        "field 'txtStatus'", TextView.class);
    target.txtLastMessage = ViewFinder.castView(
        ViewFinder.findRequiredView(R.id.txtLastMessage, source, "field 'txtLastMessage'"),
        R.id.txtLastMessage, "field 'txtLastMessage'", AppCompatTextView.class);
    view = ViewFinder.findRequiredView(R.id.imgAvatar, source, "field 'imgAvatar' and method 'imgAvatar'");
    target.imgAvatar = ViewFinder.castView(view, R.id.imgAvatar, "field 'imgAvatar'",
        ImageView.class);
    imgAvatarView = view;
    view.setOnClickListener(new AvatarClickListener(target));
    target.txtOnline = ViewFinder.castView(
        ViewFinder.findRequiredView(R.id.txtOnline, source, "field 'txtOnline'"), R.id.txtOnline,
        "field 'txtOnline'", TextView.class);
    target.txtUnread = ViewFinder.castView(
        ViewFinder.findRequiredView(R.id.txtUnread, source, "field 'txtUnread'"), R.id.txtUnread,
        "field 'txtUnread'", TextView.class);
    target.imgDone = ViewFinder.castView(
        ViewFinder.findRequiredView(R.id.imgDone, source, "field 'imgDone'"), R.id.imgDone, "field 'imgDone'",
        ImageView.class);
  }

  @Override
  public void unbind() {
    rootView.setOnClickListener(null);
    imgAvatarView.setOnClickListener(null);
  }
}

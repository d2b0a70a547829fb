/*
 * Wires a room row's inflated views into a RoomViewHolder. Each required view is found by id under
 * the source view, cast, and stored in a holder field, and the avatar and root views get listeners
 * that call back into the holder. The two views that get listeners are kept in fields so unbind
 * can detach all three listeners; the holder's view fields stay assigned after unbind.
 */
package com.bs.doostino.app.viewholder.room;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.std.doostino.app.R;

import bindings.ViewFinder;

public class RoomViewHolder_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can reach the views whose listeners were set here.
     */
    public final View rootView, imgAvatarView;

    public RoomViewHolder_ViewBinding(RoomViewHolder target, View source) {
        target.deletedLayout = ViewFinder.findRequiredView(R.id.deletedLayout, source, "field 'deletedLayout'");
        target.txtName = ViewFinder.castView(ViewFinder.findRequiredView(R.id.txtName, source, "field 'txtName'"), R.id.txtName, "field 'txtName'", TextView.class);
        target.txtStatus = ViewFinder.castView(ViewFinder.findRequiredView(R.id.txtStatus, source, "field 'txtStatus'"), R.id.txtStatus, "field 'txtStatus'", TextView.class);
        target.txtLastMessage = ViewFinder.castView(ViewFinder.findRequiredView(R.id.txtLastMessage, source, "field 'txtLastMessage'"), R.id.txtLastMessage, "field 'txtLastMessage'",
                AppCompatTextView.class);
        // One lookup serves both the imgAvatar field and the click handler, so the description
        // string names both uses.
        View view = ViewFinder.findRequiredView(R.id.imgAvatar, source, "field 'imgAvatar' and method 'imgAvatar'");
        target.imgAvatar = ViewFinder.castView(view, R.id.imgAvatar, "field 'imgAvatar'", ImageView.class);
        imgAvatarView = view;
        imgAvatarView.setOnClickListener(new ImgAvatarClickListener(target));
        target.txtOnline = ViewFinder.castView(ViewFinder.findRequiredView(R.id.txtOnline, source, "field 'txtOnline'"), R.id.txtOnline, "field 'txtOnline'", TextView.class);
        target.txtUnread = ViewFinder.castView(ViewFinder.findRequiredView(R.id.txtUnread, source, "field 'txtUnread'"), R.id.txtUnread, "field 'txtUnread'", TextView.class);
        target.imgDone = ViewFinder.castView(ViewFinder.findRequiredView(R.id.imgDone, source, "field 'imgDone'"), R.id.imgDone, "field 'imgDone'", ImageView.class);
        // The root view has no holder field; it is looked up only to attach the click and
        // long-click listeners.
        view = ViewFinder.findRequiredView(R.id.root, source, "method 'onRootClick' and method 'onLongClick'");
        rootView = view;
        view.setOnClickListener(new RootClickListener(target));
        rootView.setOnLongClickListener(new RootLongClickListener(target));
    }

    @Override
    public void unbind() {
        imgAvatarView.setOnClickListener(null);
        rootView.setOnClickListener(null);
        rootView.setOnLongClickListener(null);
    }
}

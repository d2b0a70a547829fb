/*
 * Connects the eleven views of RoomViewHolder, looking each one up by id under the root view and
 * casting it to its field's widget type, and clears them again on unbind. deletedLayout is stored
 * uncast as a View.
 */
package com.bs.doostino.app.activity.main.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import binding.ViewUtils;

import butterknife.Unbinder;

import com.std.doostino.app.R;

public class RoomViewHolder_ViewBinding implements Unbinder {
    private RoomViewHolder target;

    public RoomViewHolder_ViewBinding(RoomViewHolder target, View source) {
        // The holder is kept so that unbind can null the same fields later.
        this.target = target;
        target.deletedLayout = ViewUtils.findRequiredView(R.id.deletedLayout, source, "field 'deletedLayout'");
        target.txtName = ViewUtils.castView(ViewUtils.findRequiredView(R.id.txtName, source, "field 'txtName'"), R.id.txtName, "field 'txtName'", TextView.class);
        target.txtStatus = ViewUtils.castView(ViewUtils.findRequiredView(R.id.txtStatus, source, "field 'txtStatus'"), R.id.txtStatus, "field 'txtStatus'", TextView.class);
        target.txtLastMessage = ViewUtils.castView(ViewUtils.findRequiredView(R.id.txtLastMessage, source, "field 'txtLastMessage'"), R.id.txtLastMessage, "field 'txtLastMessage'", AppCompatTextView.class);
        target.imgAvatar = ViewUtils.castView(ViewUtils.findRequiredView(R.id.imgAvatar, source, "field 'imgAvatar'"), R.id.imgAvatar, "field 'imgAvatar'", ImageView.class);
        target.txtOnline = ViewUtils.castView(ViewUtils.findRequiredView(R.id.txtOnline, source, "field 'txtOnline'"), R.id.txtOnline, "field 'txtOnline'", TextView.class);
        target.txtUnread = ViewUtils.castView(ViewUtils.findRequiredView(R.id.txtUnread, source, "field 'txtUnread'"), R.id.txtUnread, "field 'txtUnread'", TextView.class);
        target.txtReplies = ViewUtils.castView(ViewUtils.findRequiredView(R.id.txtReplies, source, "field 'txtReplies'"), R.id.txtReplies, "field 'txtReplies'", TextView.class);
        target.imgDone = ViewUtils.castView(ViewUtils.findRequiredView(R.id.imgDone, source, "field 'imgDone'"), R.id.imgDone, "field 'imgDone'", ImageView.class);
        target.imgBlock = ViewUtils.castView(ViewUtils.findRequiredView(R.id.imgBlock, source, "field 'imgBlock'"), R.id.imgBlock, "field 'imgBlock'", ImageView.class);
        target.imgVerified = ViewUtils.castView(ViewUtils.findRequiredView(R.id.imgVerified, source, "field 'imgVerified'"), R.id.imgVerified, "field 'imgVerified'", ImageView.class);
    }

    @Override
    public void unbind() {
        RoomViewHolder target = this.target;
        // Unlike the activity bindings, which return quietly, a second unbind here throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is cleared before the fields, so any later call fails at the check
        // above.
        this.target = null;

        target.deletedLayout = null;
        target.txtName = null;
        target.txtStatus = null;
        target.txtLastMessage = null;
        target.imgAvatar = null;
        target.txtOnline = null;
        target.txtUnread = null;
        target.txtReplies = null;
        target.imgDone = null;
        target.imgBlock = null;
        target.imgVerified = null;
    }
}

/*
 * Binds the views of one chat-room user row into a ChatroomUserListAdapter.ViewHolder at
 * construction time. Avatar clicks are routed through a debounced listener to the holder's
 * imgAvatar method. unbind removes only that click listener and leaves the holder's view fields
 * set.
 */
package com.bs.doostino.app.activity.admin.chatroomusers;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mmin18.widget.RealtimeBlurView;
import com.std.doostino.app.R;

public class ChatroomUserListAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ChatroomUserListAdapter$ViewHolder_ViewBinding(ChatroomUserListAdapter.ViewHolder target, View view) {
        // findRequiredView throws if the id is missing from the row layout, and castView throws if
        // the view has another type, so the layout and the field types must stay in step.
        target.txtName = Utils.castView(Utils.findRequiredView(view, R.id.txtName, "field 'txtName'"), R.id.txtName, "field 'txtName'", TextView.class);
        target.txtStatus = Utils.castView(Utils.findRequiredView(view, R.id.txtStatus, "field 'txtStatus'"), R.id.txtStatus, "field 'txtStatus'", TextView.class);
        View imgAvatarView = Utils.findRequiredView(view, R.id.imgAvatar, "field 'imgAvatar' and method 'imgAvatar'");
        target.imgAvatar = Utils.castView(imgAvatarView, R.id.imgAvatar, "field 'imgAvatar'", ImageView.class);
        // The avatar view is kept because unbind needs it to clear the listener.
        this.avatarView = imgAvatarView;
        this.avatarView.setOnClickListener(new ImgAvatarClickListener(target));
        target.txtOnline = Utils.castView(Utils.findRequiredView(view, R.id.txtOnline, "field 'txtOnline'"), R.id.txtOnline, "field 'txtOnline'", TextView.class);
        target.imgBlock = Utils.castView(Utils.findRequiredView(view, R.id.imgBlock, "field 'imgBlock'"), R.id.imgBlock, "field 'imgBlock'", ImageView.class);
        target.btnMessage = Utils.castView(Utils.findRequiredView(view, R.id.btnMessage, "field 'btnMessage'"), R.id.btnMessage, "field 'btnMessage'", Button.class);
        target.blurview = Utils.castView(Utils.findRequiredView(view, R.id.blurview, "field 'blurview'"), R.id.blurview, "field 'blurview'", RealtimeBlurView.class);
    }

    /**
     * The only view this binding keeps a reference to.
     */
    public final View avatarView;

    @Override
    public void unbind() {
        avatarView.setOnClickListener(null);
    }
}

/*
 * Binds the views of a block list row into a BlockListAdapter.ViewHolder and wires its two
 * clickable views. The avatar goes to ImgAvatarClickListener and the message button to
 * BtnMessageClickListener, and each calls the matching holder method. The raw avatar and button
 * views are also kept in fields. unbind is empty, so the listeners and holder fields stay set.
 */
package com.bs.doostino.app.activity.block;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mmin18.widget.RealtimeBlurView;
import com.std.doostino.app.R;

public class BlockListAdapter$ViewHolder_ViewBinding implements Unbinder
{
    public final View imgAvatarView;
    public final View btnMessageView;

    public BlockListAdapter$ViewHolder_ViewBinding(final BlockListAdapter.ViewHolder viewHolder, final View view) {
        viewHolder.txtName = Utils.castView(Utils.findRequiredView(view, R.id.txtName, "field 'txtName'"), R.id.txtName, "field 'txtName'", TextView.class);
        viewHolder.txtStatus = Utils.castView(Utils.findRequiredView(view, R.id.txtStatus, "field 'txtStatus'"), R.id.txtStatus, "field 'txtStatus'", TextView.class);
        // The description names both a field and a method because this one view fills the
        // imgAvatar field and triggers the imgAvatar() handler. The text appears in the error
        // raised when the view is missing.
        final View avatar = Utils.findRequiredView(view, R.id.imgAvatar, "field 'imgAvatar' and method 'imgAvatar'");
        viewHolder.imgAvatar = Utils.castView(avatar, R.id.imgAvatar, "field 'imgAvatar'", ImageView.class);
        imgAvatarView = avatar;
        imgAvatarView.setOnClickListener(new ImgAvatarClickListener(viewHolder));
        viewHolder.txtOnline = Utils.castView(Utils.findRequiredView(view, R.id.txtOnline, "field 'txtOnline'"), R.id.txtOnline, "field 'txtOnline'", TextView.class);
        viewHolder.imgBlock = Utils.castView(Utils.findRequiredView(view, R.id.imgBlock, "field 'imgBlock'"), R.id.imgBlock, "field 'imgBlock'", ImageView.class);
        // As with the avatar, this view serves both the btnMessage field and the btnMessage()
        // handler.
        final View message = Utils.findRequiredView(view, R.id.btnMessage, "field 'btnMessage' and method 'btnMessage'");
        viewHolder.btnMessage = Utils.castView(message, R.id.btnMessage, "field 'btnMessage'", Button.class);
        btnMessageView = message;
        btnMessageView.setOnClickListener(new BtnMessageClickListener(viewHolder));
        viewHolder.blurview = Utils.castView(Utils.findRequiredView(view, R.id.blurview, "field 'blurview'"), R.id.blurview, "field 'blurview'", RealtimeBlurView.class);
    }

    @Override
    public void unbind() {
    }
}

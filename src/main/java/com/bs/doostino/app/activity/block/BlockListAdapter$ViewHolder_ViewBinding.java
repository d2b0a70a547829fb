package com.bs.doostino.app.activity.block;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.mmin18.widget.RealtimeBlurView;
import com.std.doostino.app.R;

public class BlockListAdapter$ViewHolder_ViewBinding implements Unbinder
{
    public final View imgAvatarView;
    public final View btnMessageView;

    public BlockListAdapter$ViewHolder_ViewBinding(final BlockListAdapter.ViewHolder viewHolder, final View view) {
        viewHolder.txtName = m4.c_2.a(m4.c_2.b(R.id.txtName, view, "field 'txtName'"), R.id.txtName, "field 'txtName'", TextView.class);
        viewHolder.txtStatus = m4.c_2.a(m4.c_2.b(R.id.txtStatus, view, "field 'txtStatus'"), R.id.txtStatus, "field 'txtStatus'", TextView.class);
        // The avatar view serves both as the imgAvatar field and as the click target for
        // imgAvatar(), so it is looked up once and reused.
        final View avatar = m4.c_2.b(R.id.imgAvatar, view, "field 'imgAvatar' and method 'imgAvatar'");
        viewHolder.imgAvatar = m4.c_2.a(avatar, R.id.imgAvatar, "field 'imgAvatar'", ImageView.class);
        imgAvatarView = avatar;
        imgAvatarView.setOnClickListener(new ImgAvatarClickListener(viewHolder));
        viewHolder.txtOnline = m4.c_2.a(m4.c_2.b(R.id.txtOnline, view, "field 'txtOnline'"), R.id.txtOnline, "field 'txtOnline'", TextView.class);
        viewHolder.imgBlock = m4.c_2.a(m4.c_2.b(R.id.imgBlock, view, "field 'imgBlock'"), R.id.imgBlock, "field 'imgBlock'", ImageView.class);
        // Same pattern for the message button and btnMessage().
        final View message = m4.c_2.b(R.id.btnMessage, view, "field 'btnMessage' and method 'btnMessage'");
        viewHolder.btnMessage = m4.c_2.a(message, R.id.btnMessage, "field 'btnMessage'", Button.class);
        btnMessageView = message;
        btnMessageView.setOnClickListener(new BtnMessageClickListener(viewHolder));
        viewHolder.blurview = m4.c_2.a(m4.c_2.b(R.id.blurview, view, "field 'blurview'"), R.id.blurview, "field 'blurview'", RealtimeBlurView.class);
    }
}

package com.bs.doostino.app.viewholder.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.profile.ValueViewHolder;

import butterknife.BindView;
import butterknife.OnClick;

import com.bs.doostino.app.AppUtils;
import com.bs.doostino.app.model.Users;

import adapters.ChatAdapter;

import listeners.UserAvatarClickListener;

import com.std.doostino.app.R;

/**
 * Row for one user: name, online marker, status text and avatar.
 */
public class UserViewHolder extends ValueViewHolder<Users.User> {
    @BindView(R.id.imgAvatar)
    ImageView imgAvatar;
    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.txtOnline)
    TextView txtOnline;
    @BindView(R.id.txtStatus)
    TextView txtStatus;

    @Override
    public final void bind(Users.User data) {
        txtName.setText(data.getName());
        // With no online data the marker is hidden, so a recycled row does not keep an earlier
        // user's state.
        txtOnline.setVisibility(data.getOnline() != null && data.getOnline().isStatus() ? View.VISIBLE : View.GONE);
        // Status is shown when present and hidden otherwise, so a recycled row does not keep an
        // earlier user's status.
        if (data.getBlockedUp() != null) {
            txtStatus.setText(data.getBlockedUp());
            txtStatus.setVisibility(View.VISIBLE);
        } else {
            txtStatus.setVisibility(View.GONE);
        }
        AppUtils.loadAvatar(imgAvatar, data);
        // A new listener is set on each bind so the avatar tap refers to the user now shown.
        imgAvatar.setOnClickListener(new UserAvatarClickListener(this, data));
    }

    @OnClick
    public void onRootClick(View v) {
        Users.User user = (Users.User) ((ChatAdapter) item).items.get(h());
    }

    protected UserViewHolder() {
        super(null);
    }

    public final static int viewType = 0;
}

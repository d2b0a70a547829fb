/*
 * Fills one row of a list of likers, a card for a ProfileLikerResponse.Liker. The card's look
 * depends on the signed-in user from SessionManager: if that user is neither VIP nor admin, the
 * liker's name and avatar are blurred. The like tint, the verified or golden badge, the online
 * label and the avatar placeholder all come from the liker's own data.
 */
package com.bs.doostino.app.activity.liker.viewholder;

import android.content.res.ColorStateList;
import android.graphics.BlurMaskFilter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bs.doostino.app.SessionManager;
import com.bs.doostino.app.model.ProfileLikerResponse;
import com.bs.doostino.app.model.Users;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.std.doostino.app.R;

import compat.ViewHelper;

import recycler.BindableViewHolder;

import transform.BlurTransform;
import transform.CropTransform;

public class LikerViewHolder extends BindableViewHolder {
    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.imgAvatar)
    ImageView imgAvatar;
    @BindView(R.id.likeButton)
    ImageView likeButton;
    @BindView(R.id.imgVerified)
    ImageView imgVerified;
    @BindView(R.id.imgDelete)
    ImageView imgDelete;
    @BindView(R.id.txtOnline)
    TextView txtOnline;

    /**
     * The icon the layout first gave imgVerified, saved once here so it can be put back when a
     * recycled row no longer shows the golden image.
     */
    private final Drawable defaultVerifiedIcon;

    public LikerViewHolder(ViewGroup parent) {
        super(parent, R.layout.view_user_like_card);
        ButterKnife.a(itemView, this);
        defaultVerifiedIcon = imgVerified.getDrawable();
    }

    @Override
    public final void bind(Object item) {
        // Any item that is not a Liker throws a ClassCastException here.
        ProfileLikerResponse.Liker like = (ProfileLikerResponse.Liker) item;
        Users.User user = like.getLiker();

        txtName.setText(user.getName());

        // These flags belong to the signed-in viewer, not to the liker. For example, vip false and
        // admin true means no blur, an untransformed avatar and a hidden delete icon.
        boolean vip = SessionManager.getCurrentUser(txtName.getContext()).isVIP();
        boolean admin = SessionManager.getCurrentUser(txtName.getContext()).isAdmin();

        if (!(vip || admin)) {
            // BlurMaskFilter only draws on a software layer, so the name's layer type is switched
            // before the filter goes on its paint.
            txtName.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            BlurMaskFilter filter = new BlurMaskFilter(24, BlurMaskFilter.Blur.NORMAL);
            txtName.getPaint().setMaskFilter(filter);
        }

        ColorStateList colors = likeButton.getContext().getResources().getColorStateList(like.getLiked() ? R.color.red_900 : R.color.warm_grey);
        ViewHelper.TintApi.setBackgroundTintList(likeButton, colors);

        // The badge shows when either flag is set. Golden star replaces the icon; otherwise the
        // saved default icon is restored.
        imgVerified.setVisibility(user.isVerified() || user.isGoldenStar() ? View.VISIBLE : View.GONE);

        if (user.isGoldenStar())
            imgVerified.setImageResource(R.drawable.golden);
        else
            imgVerified.setImageDrawable(defaultVerifiedIcon);

        // Only the VIP flag matters here; an admin who is not VIP sees no delete icon.
        imgDelete.setVisibility(vip ? View.VISIBLE : View.GONE);

        if (user.getAvatar(Users.AvatarSize.Default) == null) {
            // Without an avatar the gender decides the placeholder: exactly "male" gives the male
            // icon, and any other value gives the female icon.
            imgAvatar.setImageResource((user.getGender().equals("male") ? R.drawable.ic_male : R.drawable.ic_female));
        } else {
            MultiTransformation multi = new MultiTransformation<>(new CropTransform(),
                    vip || admin ? null : new BlurTransform(50, 5));

            // The image URL is the server string resource followed by the avatar path.
            RequestBuilder<Drawable> builder = Glide.with(imgAvatar.getContext())//
                    .load(imgAvatar.getContext().getResources().getString(R.string.server) + user.getAvatar(Users.AvatarSize.Default));

            // Viewers who are VIP or admin get the image with no transformation. Everyone else
            // gets it cropped and blurred.
            if (vip || admin)
                builder.into(imgAvatar);
            else
                builder.transform(multi).into(imgAvatar);
        }

        txtOnline.setVisibility(user.getOnline().isStatus() ? View.VISIBLE : View.GONE);

    }
}

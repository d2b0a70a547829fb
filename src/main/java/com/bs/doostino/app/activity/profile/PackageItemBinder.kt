/*
 * Binds one package row in AvatarEffectBottomSheet. It loads the effect image from the app assets,
 * gives the selected row its own background and shows or hides the bought badge. A row click is
 * handed to PackageSelectLambda, which updates the selection and the buy button.
 */
package com.bs.doostino.app.activity.profile

import app.chat.holders.SimpleViewHolder
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bs.doostino.app.PreferenceStore
import com.bs.doostino.app.model.PackageResponse
import com.bumptech.glide.Glide
import com.std.doostino.app.R
import androidx.viewbinding.ViewBindings

class PackageItemBinder(
    private val host: AvatarEffectBottomSheet,
) : (SimpleViewHolder, Int, PackageResponse.Package) -> Unit {
    override fun invoke(viewHolder: SimpleViewHolder, position: Int, item: PackageResponse.Package) {
        val view = viewHolder.itemView
        val imgBuyed = ViewBindings.findChildViewById<ImageView>(view, R.id.imgBuyed)
        val imgEffect = ViewBindings.findChildViewById<ImageView>(view, R.id.imgEffect)
        if (imgBuyed == null) {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.imgBuyed)}")
        }
        if (imgEffect == null) {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.imgEffect)}")
        }
        view as ConstraintLayout

        val context = imgEffect.context
        Glide.with(context).load(Uri.parse("file:///android_asset/effect/${item.getAvatarName()}.png")).into(imgEffect)
        imgEffect.setBackgroundResource(if (item.isSelected()) R.drawable.avatar_selcted else R.drawable.avatar_back_normal)
        // The badge is hidden only when isBuyed() is false and the stored profile's buyedAvatar
        // list lacks this name. Either source alone shows it.
        imgBuyed.visibility = if (!item.isBuyed() && !PreferenceStore.getProfile(context).buyedAvatar.contains(item.getAvatarName())) View.GONE else View.VISIBLE

        val onSelect = PackageSelectLambda(host, item)
        // adapterPosition is read at click time rather than at bind time, so the clicked row is
        // found even after items move.
        view.setOnClickListener { onSelect(viewHolder.adapterPosition) }
    }
}

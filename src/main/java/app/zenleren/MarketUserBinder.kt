/*
 * Binds one purchase to a list row. It first looks up six required child views, then fills in the
 * name, the deleted marker, the avatar, the amount and the store logo. It also sets a click
 * listener that fetches the purchaser's profile. The lookups are nested, so each one runs only
 * after the earlier ones succeed. The first missing view leaves the block and raises an exception
 * naming that view's id.
 */
package app.zenleren

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.chatroom.ChatRoomClickListener
import app.chatroom.ItemViewHolder
import androidx.viewbinding.ViewBindings
import com.bs.doostino.app.AppUtils
import com.bs.doostino.app.activity.admin.zenleren.ZenleRenActivity
import com.bs.doostino.app.model.AdminZenleRenResponse
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.std.doostino.app.R

/**
 * The activity is kept only so it can be passed to each row's click handler.
 */
internal class MarketUserBinder(
    private val activity: ZenleRenActivity
) : Function3<ItemViewHolder,
        Int,
        AdminZenleRenResponse.Purchase,
        Unit> {

    override fun invoke(viewHolder: ItemViewHolder,
                        position: Int,
                        purchase: AdminZenleRenResponse.Purchase) {
        val itemView = viewHolder.itemView
        // The id is recorded before each lookup so a missing view can be reported by name.
        var id = R.id.imgAvatar
        val imgAvatar = ViewBindings.findChildViewById<android.view.View>(itemView, R.id.imgAvatar) as ImageView?
        if (imgAvatar != null) {
            id = R.id.imgBlock
            val imgBlock = ViewBindings.findChildViewById<android.view.View>(itemView, R.id.imgBlock) as ImageView?
            if (imgBlock != null) {
                id = R.id.imgMarket
                val imgMarket = ViewBindings.findChildViewById<android.view.View>(itemView, R.id.imgMarket) as ImageView?
                if (imgMarket != null) {
                    id = R.id.linearLayout
                    if (ViewBindings.findChildViewById<android.view.View>(itemView, R.id.linearLayout) as LinearLayout? != null) {
                        // This cast throws ClassCastException if the row root is not a
                        // ConstraintLayout; after it, itemView is smart-cast to that type.
                        itemView as ConstraintLayout
                        id = R.id.txtName
                        val txtName = ViewBindings.findChildViewById<android.view.View>(itemView, R.id.txtName) as TextView?
                        if (txtName != null) {
                            id = R.id.txtStatus
                            val txtStatus = ViewBindings.findChildViewById<android.view.View>(itemView, R.id.txtStatus) as TextView?
                            if (txtStatus != null) {
                                txtName.text = purchase.name
                                // The visibility is set on every bind, so a recycled row never
                                // keeps another purchase's marker. GONE also removes the icon's
                                // space.
                                imgBlock.visibility = if (purchase.isDeleted) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }
                                // A null avatar gets the default user drawable. Otherwise the
                                // image URL is the server string resource followed by the avatar
                                // path.
                                if (purchase.avatar == null) {
                                    imgAvatar.setImageResource(R.drawable.ic_user)
                                } else {
                                    // Built but not applied to the request.
                                    MultiTransformation(CircleCrop())
                                    Glide.with(imgAvatar.context)
                                        .load(imgAvatar.context.resources.getString(
                                            R.string.server) + purchase.avatar)
                                        .into(imgAvatar)
                                }
                                // The amount is divided by 10 before formatting: for example, a
                                // totalAmount of 125000 is shown as the formatted 12500 followed
                                // by the toman label.
                                txtStatus.text = "${AppUtils
                                    .formatNumber(purchase.totalAmount / 10)} تومان"
                                // Any unrecognised market name falls back to the empty drawable,
                                // which also clears a logo left over from a recycled row.
                                imgMarket.setImageResource(when (purchase.appMarket) {
                                    "google" -> R.drawable.google_logo
                                    "myket" -> R.drawable.myket_logo
                                    "cafe" -> R.drawable.cafe_logo
                                    else -> R.drawable.empty
                                })
                                // A new handler and listener are created on every bind, each
                                // capturing this row's purchase, so a click always acts on the
                                // purchase currently shown.
                                val clickHandler = MarketUserClickHandler(activity, purchase)
                                itemView.setOnClickListener(
                                    ChatRoomClickListener(clickHandler, 0, viewHolder)
                                )
                                // Returning here skips the error path below, which is reached only
                                // when a lookup fails.
                                return
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last id assigned before the failed lookup. For example, if txtStatus
        // is missing, the message names txtStatus.
        val resourceName = itemView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

}

/*
 * Fills one transfer row in the admin transfer list. It looks up the avatar, type icon, layout,
 * message and status views in the row. Only when all of them exist does it write the message, the
 * regDate, the sent/received icon and an avatar, and attach a click handler. If any view is
 * absent, it throws a NullPointerException naming that view.
 */
package evvitix

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.bs.doostino.app.AppUtils
import com.bs.doostino.app.activity.admin.usertransfer.AdminUserTransferActivity
import com.bs.doostino.app.model.TransferResponse.Results.Transfer
import com.std.doostino.app.R
import app.images.ImageLoader
import app.viewholder.ItemViewHolder

class TransferRowBinder(val activity: AdminUserTransferActivity) :
    (ItemViewHolder, Int, Transfer) -> Unit {
    override fun invoke(
        viewHolder: ItemViewHolder,
        index: Int,
        item: Transfer
    ) {
        val rowView = viewHolder.itemView
        // Id of the view looked up last; it is reported when that view is missing from the row.
        var missingId = R.id.imgAvatar
        val imgAvatar = ViewBindings.findChildViewById<android.view.View>(rowView, R.id.imgAvatar) as ImageView?
        if (imgAvatar != null) {
            missingId = R.id.imgType
            val imgType = ViewBindings.findChildViewById<android.view.View>(rowView, R.id.imgType) as ImageView?
            if (imgType != null) {
                missingId = R.id.linearLayout
                if ((ViewBindings.findChildViewById<android.view.View>(rowView, R.id.linearLayout) as LinearLayout?) != null) {
                    // The cast throws a ClassCastException if the row's root is not a
                    // ConstraintLayout.
                    val rootLayout = rowView as ConstraintLayout
                    missingId = R.id.txtMessage
                    val txtMessage = ViewBindings.findChildViewById<android.view.View>(rowView, R.id.txtMessage) as TextView?
                    if (txtMessage != null) {
                        missingId = R.id.txtStatus
                        val txtStatus = ViewBindings.findChildViewById<android.view.View>(rowView, R.id.txtStatus) as TextView?
                        if (txtStatus != null) {
                            // The message joins the formatted amount, a fixed label, a direction
                            // phrase chosen by item.sent, and the counterpart's name.
                            txtMessage.setText(
                                AppUtils.formatNumber(item.amount).toString() + " سکه " + (if (item.sent) "ارسال شده به " else "دریافت شده از ") + item.user.name
                            )
                            txtStatus.setText(item.regDate)
                            imgType.setImageResource(if (item.sent) R.drawable.sent else R.drawable.received)
                            // A non-null picture loads picture256 appended to the server string.
                            // Otherwise a gender of "male" picks the male drawable, and any other
                            // value picks the female one. Every avatar loads at 50 dp converted to
                            // pixels.
                            if (item.user.picture != null) {
                                ImageLoader.loadAvatar(
                                    rowView.getContext().getResources().getString(R.string.server) +
                                        item.user.picture256,
                                    imgAvatar,
                                    AppUtils.dpToPx(rowView.getContext(), 50)
                                )
                            } else if (item.user.gender == "male") {
                                ImageLoader.loadAvatar(
                                    R.drawable.ic_male,
                                    imgAvatar,
                                    AppUtils.dpToPx(rowView.getContext(), 50)
                                )
                            } else {
                                ImageLoader.loadAvatar(
                                    R.drawable.ic_female,
                                    imgAvatar,
                                    AppUtils.dpToPx(rowView.getContext(), 50)
                                )
                            }
                            val handleRowClick = TransferRowClickHandler(activity, viewHolder)
                            // The position is read when the row is clicked rather than at bind
                            // time, so the handler uses the row's current place in the adapter.
                            rowView.setOnClickListener { handleRowClick(viewHolder.adapterPosition) }
                            return
                        }
                    }
                }
            }
        }
        // missingId holds the id whose lookup returned null, so the message names exactly that
        // view, in package:type/entry form.
        val resourceName = rowView.getResources().getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}

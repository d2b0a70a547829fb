/*
 * Fills a notice row: the done icon and the message are always visible, the date is formatted by
 * DateFormatter, and the view-count label is shown only for a positive count.
 */
package app.notifications

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.ui.ItemViewHolder
import app.util.DateFormatter
import com.bs.doostino.app.model.Notice
import com.std.doostino.app.R

/** Binds a notice row. */
object NoticeRowBinder {
    fun bind(holder: ItemViewHolder, position: Int, item: Notice) {
        val row: View = holder.itemView
        val imgDoneBG = row.findViewById<ImageView?>(R.id.imgDone)
            ?: throw NullPointerException("Missing required view with ID: " + row.resources.getResourceName(R.id.imgDone))
        val txtDate = row.findViewById<TextView?>(R.id.txtDate)
            ?: throw NullPointerException("Missing required view with ID: " + row.resources.getResourceName(R.id.txtDate))
        val txtMessage = row.findViewById<AppCompatTextView?>(R.id.txtMessage)
            ?: throw NullPointerException("Missing required view with ID: " + row.resources.getResourceName(R.id.txtMessage))
        val txtViewCount = row.findViewById<TextView?>(R.id.txtViewCount)
            ?: throw NullPointerException("Missing required view with ID: " + row.resources.getResourceName(R.id.txtViewCount))
        // This cast throws ClassCastException if the row's root is not a RelativeLayout.
        row as RelativeLayout
        imgDoneBG.setVisibility(View.VISIBLE)
        txtMessage.setText(item.message.toString())
        txtMessage.setVisibility(View.VISIBLE)
        txtDate.text = (DateFormatter.format(txtDate.context, item.regDate))
        // The label prefix is joined with the raw count, e.g. 3 views gives the prefix followed by
        // "3".
        txtViewCount.text = ("بازدید: " + item.views)
        // A count of 0 or below hides the label, so only rows with views show it.
        txtViewCount.setVisibility(if (item.views <= 0) View.GONE else View.VISIBLE)
    }
}

/*
 * Fills a report row from the report and its optional message; the list fragments call bind for
 * each row and onChildClick to attach their actions.
 */
package app.admin.report

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.images.ImageLoader
import com.bs.doostino.app.model.AdminReportResponse
import com.std.doostino.app.R

/**
 * A report row: the reported message with its sender, or the reporter where the report names no
 * message, and its date; a row being deleted is dimmed.
 */
class ReportViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(report: AdminReportResponse.Report) {
        val message = report.message
        // Name and picture come from the message's sender when the message and its user exist, and
        // otherwise from the reporter, so rows without a message still show someone.
        val name = message?.user?.name ?: report.reporter.name
        val picture = message?.user?.picture64 ?: report.reporter.picture64
        itemView.findViewById<TextView>(R.id.txtName)!!.text = name
        // A message body that is not a String shows as empty text.
        itemView.findViewById<TextView>(R.id.txtMessage)!!.text = message?.message as? String ?: ""
        itemView.findViewById<TextView>(R.id.txtDate)!!.text = report.regDate
        val server = itemView.resources.getString(R.string.server)
        // Pictures are paths appended to the server string resource; a missing picture passes null
        // to loadAvatar.
        ImageLoader.loadAvatar(if (picture == null) null else server + picture, itemView.findViewById<ImageView>(R.id.imgAvatar)!!, 0)
        itemView.alpha = if (report.deleting) 0.5f else 1f
    }

    /** Runs action with the row's position when the child view id is tapped. */
    fun onChildClick(id: Int, action: (Int) -> Unit) {
        // adapterPosition is read at tap time, so it follows the rows inserted or removed since
        // bind.
        itemView.findViewById<View>(id)!!.setOnClickListener { action(adapterPosition) }
    }
}

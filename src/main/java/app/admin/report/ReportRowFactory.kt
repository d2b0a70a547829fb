/*
 * Creates a ReportViewHolder for each new row, inflating one layout whatever the viewType.
 */
package app.admin.report

import android.view.LayoutInflater
import android.view.ViewGroup
import com.std.doostino.app.R

object ReportRowFactory : Function2<ViewGroup, Int, ReportViewHolder> {
    override fun invoke(parent: ViewGroup, viewType: Int): ReportViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return ReportViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.view_report_message_list_row, parent, false)
        )
    }
}

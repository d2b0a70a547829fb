package app.notifications

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.holders.FooterViewHolder
import com.std.doostino.app.R

object NoticeRowFactory {
    /**
     * viewType is ignored; every notice uses one row layout. RecyclerView attaches the view
     * itself.
     */
    fun createViewHolder(parent: ViewGroup, viewType: Int): FooterViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.view_notice_message_row, parent, false)
        return FooterViewHolder(v)
    }
}

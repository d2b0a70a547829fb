/*
 * Inflates the notice row layout, without attaching it to the parent, and wraps it in an
 * ItemViewHolder.
 */
package app.notifications

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.ItemViewHolder
import com.std.doostino.app.R

object NoticeRowFactory {
    fun createViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.view_notice_message_row, parent, false)
        return ItemViewHolder(v)
    }
}

/*
 * Wraps a row view for a RecyclerView without binding logic; its view type constant is 0.
 */
package app.chat.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BasicViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object {
        @JvmField
        val DEFAULT_VIEW_TYPE = 0
    }
}

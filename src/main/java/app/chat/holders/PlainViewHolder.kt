/*
 * Holds a row view for a RecyclerView without binding logic; view type 0.
 */
package app.chat.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class PlainViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    companion object {
        @JvmField
        val DEFAULT_VIEW_TYPE = 0
    }
}

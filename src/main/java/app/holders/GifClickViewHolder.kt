/*
 * Bare RecyclerView holder that only keeps its view; TYPE is 0.
 */
package app.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GifClickViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object {
        const val TYPE = 0
    }
}

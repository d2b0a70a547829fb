/*
 * Bare RecyclerView holder with no binding logic; TYPE is 0.
 */
package app.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GifViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {
        const val TYPE = 0
    }
}

/*
 * Bare view holder; DEFAULT_TYPE gives its view type value, zero.
 */
package app.profile

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class PlaceholderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object {
        const val DEFAULT_TYPE = 0
    }
}

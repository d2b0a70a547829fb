/*
 * Inflates subscribe_time_card for every view type and wraps it in a PackageViewHolder; passing
 * the parent with attachToRoot false gives the card correct layout params and leaves attaching it
 * to RecyclerView.
 */
package app.listeners

import android.view.LayoutInflater
import android.view.ViewGroup
import app.chat.holders.PackageViewHolder
import com.std.doostino.app.R

// Creates the view holder for a subscription package card
object ViewHolderFactory : Function2<ViewGroup, Int, PackageViewHolder> {
    override fun invoke(parent: ViewGroup, viewType: Int): PackageViewHolder {
        return PackageViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.subscribe_time_card,
                parent,
                false
            )
        )
    }
}

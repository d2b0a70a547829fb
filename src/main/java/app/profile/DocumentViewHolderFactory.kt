/*
 * Creates a holder for every document cell from a single layout, whatever the viewType.
 */
package app.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import app.holders.GifViewHolder
import com.std.doostino.app.R

object DocumentViewHolderFactory : (ViewGroup, Int) -> GifViewHolder {
    /**
     * attachToRoot is false because the RecyclerView attaches the view itself.
     */
    override fun invoke(parent: ViewGroup, viewType: Int): GifViewHolder = GifViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_popup_doc, parent, false))
}

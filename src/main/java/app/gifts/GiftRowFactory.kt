/*
 * Creates gift row holders by inflating view_user_gift_list_row without attaching it to the
 * parent, which RecyclerView does later; viewType is ignored.
 */
package app.gifts

import android.view.LayoutInflater
import android.view.ViewGroup
import com.std.doostino.app.R
import app.viewholder.ItemViewHolder

object GiftRowFactory : (ViewGroup, Int) -> ItemViewHolder {
    override fun invoke(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = LayoutInflater.from(parent.context).inflate(R.layout.view_user_gift_list_row, parent, false)
        return ItemViewHolder(binding)
    }
}

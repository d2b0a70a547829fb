/*
 * Wraps a shopping list row binding, with the ViewHolder rooted at the binding's root view. Its
 * companion viewType is 0.
 */
package transferlist

import androidx.recyclerview.widget.RecyclerView
import com.std.doostino.app.databinding.ViewShoppingListRowBinding

class TransferListViewHolder(@JvmField val binding: ViewShoppingListRowBinding) :
    RecyclerView.ViewHolder(binding.getRoot()) {
    companion object {
        const val viewType = 0
    }
}

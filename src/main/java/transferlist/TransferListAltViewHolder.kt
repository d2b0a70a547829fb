/*
 * Holds a shopping subscription row binding for a RecyclerView and exposes it to Java as a field.
 * Its viewType is 0.
 */
package transferlist

import androidx.recyclerview.widget.RecyclerView
import com.std.doostino.app.databinding.ViewShoppingSubscriptionListRowBinding

class TransferListAltViewHolder(@JvmField val binding: ViewShoppingSubscriptionListRowBinding) :
    RecyclerView.ViewHolder(binding.getRoot()) {
    companion object {
        const val viewType = 0
    }
}

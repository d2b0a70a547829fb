package transferlist

import androidx.recyclerview.widget.RecyclerView
import databinding.TransferListAltBinding

class TransferListAltViewHolder(val binding: TransferListAltBinding) :
    RecyclerView.ViewHolder(binding.getRoot()) {
    companion object {
        /**
         * Shares view type 0 with TransferListViewHolder, so one adapter cannot pick between the
         * two by view type.
         */
        const val viewType = 0
    }
}

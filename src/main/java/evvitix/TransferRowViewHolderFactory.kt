/*
 * Inflates view_user_transfer_list_row with the parent's context and no attachment, leaving
 * attachment to the RecyclerView, and wraps it in an ItemViewHolder. viewType is ignored.
 */
package evvitix

import android.view.LayoutInflater
import android.view.ViewGroup
import com.std.doostino.app.R
import app.viewholder.ItemViewHolder

object TransferRowViewHolderFactory : (ViewGroup, Int) -> ItemViewHolder {
    override fun invoke(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.view_user_transfer_list_row,
                parent,
                false
            ),
        )
}

/*
 * Fills one user gift row: it binds the holder's view, already inflated with
 * view_user_gift_list_row, and writes the prize as text, the description and the registration date
 * into three text views.
 */
package app.gifts

import com.bs.doostino.app.model.UserGiftResponse
import com.std.doostino.app.databinding.ViewUserGiftListRowBinding
import app.viewholder.ItemViewHolder

object GiftRowBinder : (ItemViewHolder, Int, UserGiftResponse.Result) -> Unit {

    override fun invoke(viewHolder: ItemViewHolder, viewType: Int, item: UserGiftResponse.Result) {
        val binding = ViewUserGiftListRowBinding.bind(viewHolder.itemView)
        binding.txtCount.text = item.prize.toString()
        binding.txtMessage.text = item.description
        binding.txtStatus.text = item.regDate
    }
}

package app.gifts

import android.view.LayoutInflater
import android.view.ViewGroup
import com.std.doostino.app.R
import giftlist.UserGiftViewHolder

object GiftRowFactory : (ViewGroup, Int) -> UserGiftViewHolder {
    override fun invoke(parent: ViewGroup, viewType: Int): UserGiftViewHolder {
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        val binding = LayoutInflater.from(parent.context).inflate(R.layout.view_user_gift_list_row, parent, false)
        return UserGiftViewHolder(binding)
    }
}

/*
 * Inflates the header row's layout and binds it in one step for the adapter's view-type factory.
 */
package app.chat.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.std.doostino.app.R
import com.std.doostino.app.databinding.ViewChatRoomTitleRowBinding

/**
 * The header row above the public groups of the chat list.
 */
class GroupHeaderViewHolder(val binding: ViewChatRoomTitleRowBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        /**
         * Inflated against parent without attaching, so the row gets parent's layout params and
         * RecyclerView adds it itself.
         */
        fun create(parent: ViewGroup) = GroupHeaderViewHolder(
            ViewChatRoomTitleRowBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.view_chat_room_title_row, parent, false)
            )
        )
    }
}

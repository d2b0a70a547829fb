/*
 * Binds one list item to its holder, choosing the path by the holder's runtime type. Header
 * holders get a title, an expand state and a toggle click. Chat room holders get room clicks and a
 * long-press popup. Group holders get a click that asks to join. The item's type must match the
 * holder, because each branch casts it; a header holder given a non-String item throws
 * ClassCastException.
 */
package app.chat.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.chat.holders.ChatRoomViewHolder
import app.chat.holders.GroupHeaderViewHolder
import app.chat.holders.RoomLongClickListener
import app.ui.ActionClickListener
import com.bs.doostino.app.activity.main.viewholder.GroupViewHolder
import com.bs.doostino.app.PreferenceStore
import com.bs.doostino.app.model.ChatRoom
import com.bs.doostino.app.model.GroupRoom
import com.std.doostino.app.R

class ChatItemBinder(val fragment: AdminChatRoomFragment) :
    (RecyclerView.ViewHolder, Int, Any) -> Unit {

    override fun invoke(holder: RecyclerView.ViewHolder, position:Int, rawChatRoom:Any) {

        if (holder is GroupHeaderViewHolder) {
            val title = rawChatRoom as String
            with(holder.binding) {
                txtTitle.text = title
                // The stored "visiblegroup" flag drives both widgets: when true, the title is
                // unchecked and the arrow points up; when false, it is checked and the arrow
                // points down.
                val visibleGroup= PreferenceStore.getBoolean("visiblegroup")
                txtTitle.isChecked=!visibleGroup
                imgUpDown.setImageResource(if(visibleGroup)R.drawable.arrow_up else R.drawable.arrow_down)
               val toggleAction = ToggleGroupVisibilityAction(fragment)
               // The safe call skips the click wiring when the item view has no child with id
               // root.
               holder.itemView.findViewById<View>(R.id.root)?.setOnClickListener(ActionClickListener(toggleAction, 1, holder))

            }

        } else if (holder is ChatRoomViewHolder) {
            val chatRoom = rawChatRoom as ChatRoom
            holder.bind(chatRoom)
            // The same room-click action is set both as the room listener and on the root child,
            // while the avatar gets a separate action.
            holder.setOnRoomClickListener(ChatRoomClickAction(fragment, holder))
            holder.setChildClickListener(R.id.root, ChatRoomClickAction(fragment, holder))
            holder.setChildClickListener(R.id.imgAvatar, RoomClickAction(fragment, holder))
            val showPopupMenuAction=RoomPopupAction(fragment)
            holder.itemView.setOnLongClickListener(RoomLongClickListener(showPopupMenuAction,holder
            ) )

        } else if (holder is GroupViewHolder) {
            holder.bind(rawChatRoom)
            // The cast to GroupRoom happens only when the item is clicked, so a wrong item type
            // fails then, not at bind time.
            holder.itemView.setOnClickListener { fragment.askJoin(rawChatRoom as GroupRoom, it) }
        }
    }
}

/*
 * Builds and shows the popup menu for the chat room at a given position in AdminChatRoomFragment.
 * It picks the group or chat room layout by the room's type and stores the dialog in
 * fragment.popup. Each menu item gets a listener carrying the fragment and the room, and most also
 * get the position. The popup is then anchored to that row's view.
 */
package app.chat.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.chatroom.ChatRoomClickListener as DeactivateClickListener
import app.chat.ui.ActionClickListener
import app.dialogs.ChatDialog
import app.listeners.SettingsClickListener
import com.bs.doostino.app.model.ChatRoom
import com.std.doostino.app.R

class RoomPopupAction(val fragment: AdminChatRoomFragment) :
    Function1<Int, Unit> {
    override fun invoke(position: Int) {
        val data = fragment.mainAdapter.items[position] as ChatRoom
        val popup = ChatDialog()
        popup.setLayout(fragment.requireContext(),if (data.type.equals("group")) R.layout.view_group_popup else R.layout.view_chatroom_popup)
        popup.outsideTouchable = true
        popup.build()
        fragment.popup = popup
        val hide = popup.findViewById<View>(R.id.itemDeActive)
        // Only admins see the deactivate item, though its listener is attached either way.
        hide?.visibility = if (fragment.isAdmin)   View.VISIBLE else View.GONE
        hide?.setOnClickListener( DeactivateClickListener(fragment, 1, data ))
        // The safe calls skip any item the lookup returns null for, so one wiring block serves
        // both layouts.
        fragment.popup?.findViewById<View>(R.id.itemDeleteGroup)?.
            setOnClickListener(ChatRoomClickListener(
            fragment,
            data,
            position
        ))
        fragment.popup?.findViewById<View>(R.id.itemHiddenGroup)?.setOnClickListener(SettingsClickListener(fragment, 1))
        fragment.popup?.findViewById<View>(R.id.itemDelete)?.setOnClickListener(ChatRoomRemoveClickListener(fragment, data, position))
        fragment.popup?.findViewById<View>(R.id.itemBlock)?.setOnClickListener(
            BlockUserClickListener(fragment,data,position))
        fragment.popup?.findViewById<View>(R.id.itemReport)?.setOnClickListener( ActionClickListener(fragment, 1,data))
        fragment.popup?.findViewById<View>(R.id.itemClear)?.setOnClickListener(
            DeleteHistoryClickListener(fragment,data,position))
        val bind = fragment.binding
        val layoutManager:LinearLayoutManager = bind.recyclerView.layoutManager as LinearLayoutManager

            // The row's holder must be laid out, or the !! throws. The second argument is 1 only
            // when this row is the last visible one and 0 otherwise.
            fragment.popup?.
            showAt(bind.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView,
                if(layoutManager.findLastVisibleItemPosition() == position) 1 else 0 , 0 )
    }
}

/*
 * Flips the stored flag, writes it back and copies the new value onto every group-type ChatRoom in
 * the adapter before redrawing every row.
 */
package app.chat.fragment

import com.bs.doostino.app.PreferenceStore
import com.bs.doostino.app.model.ChatRoom
import com.bs.doostino.app.myApplication

/**
 * The public-groups header: opens or folds the group rooms below it and keeps the choice in
 * "visiblegroup".
 */
class ToggleGroupVisibilityAction(private val fragment: AdminChatRoomFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val visible = !PreferenceStore.getBoolean("visiblegroup")
        PreferenceStore.putBoolean(myApplication.appContext, "visiblegroup", visible)
        for (item in fragment.mainAdapter.items) {
            // Private rooms and items that are not a ChatRoom keep their state.
            if (item is ChatRoom && item.type == "group") item.isVisible = visible
        }
        fragment.mainAdapter.notifyDataSetChanged()
    }
}

/*
 * A swipe-to-delete callback whose kind picks the action. For kind 1 it deletes the swiped
 * conversation on the server and reloads; for kind 2 it asks through a dialog before deleting a
 * request. Other kinds do nothing.
 */
package swipe

import app.images.SwipeCallback
import app.network.ApiClient
import com.bs.doostino.app.activity.admin.AdminChatSupportActivity
import com.bs.doostino.app.model.StatusResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.bs.doostino.app.activity.privatechats.UserPrivateChatFragment
import com.bs.doostino.app.model.ChatRoom

/**
 * What a swipe on a list row does; [kind] names the list. 1: a new support conversation swiped
 * away is deleted and the inbox reloads; 2: a chat request swiped away asks to be deleted.
 */
class SwipeActionListener(private val target: Any, private val kind: Int) : SwipeCallback.OnDeleteListener {
    override fun onDelete(pos: Int) {
        when (kind) {
            1 -> {
                val activity = target as AdminChatSupportActivity
                // The row's id is read at swipe time, so pos must still point to the same item.
                ApiClient.getApiCalls(activity).DeleteChatRoom(activity.adapter.items[pos]._id).enqueue(object : Callback<StatusResponse> {
                    override fun onResponse(call: Call<StatusResponse>, response: Response<StatusResponse>) {
                        // Any server reply, whatever its status, resets paging to 1 and reloads
                        // the list from the start.
                        activity.page = 1
                        activity.loadChats()
                    }

                    override fun onFailure(call: Call<StatusResponse>, t: Throwable) {
                        // On network failure, redrawing the row brings it back into place after
                        // the swipe.
                        activity.adapter.notifyItemChanged(pos)
                    }
                })
            }
            2 -> {
                val fragment = target as UserPrivateChatFragment
                // The row is drawn again in place; it leaves the list only when the request is deleted.
                fragment.adapter.notifyItemChanged(pos)
                // The item must be a ChatRoom, or the cast fails. pos goes to the dialog so that
                // it can act on the same row.
                UserPrivateChatFragment.showDeleteRequestDialog(fragment, fragment.adapter.items[pos] as ChatRoom, pos)
            }
        }
    }
}

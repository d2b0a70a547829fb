/*
 * On success the restored room's row leaves the deleted list and ChatRoomRefresh is posted;
 * AdminChatRoomFragment subscribes to it and reloads if its view exists.
 */
package app.chat.fragment

import com.bs.doostino.app.activity.main.fragment.DeletedChatroomFragment
import com.bs.doostino.app.event.ChatRoomRefresh
import com.bs.doostino.app.model.StatusResponse
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The room is back: it leaves the deleted chats and the chat list reloads with it.
 */
class RemoveDeletedChatRoomCallback(
    private val fragment: DeletedChatroomFragment,
    private val position: Int
) : Callback<StatusResponse> {
    override fun onResponse(call: Call<StatusResponse>, response: Response<StatusResponse>) {
        if (!response.isSuccessful) return
        // A position past the end, after the list changed, removes nothing.
        if (position < fragment.adapter.items.size) {
            fragment.adapter.items.removeAt(position)
            fragment.adapter.notifyItemRemoved(position)
            fragment.showEmpty()
        }
        EventBus.getDefault().post(ChatRoomRefresh())
    }

    override fun onFailure(call: Call<StatusResponse>, t: Throwable) {
        // An error status stays silent; only a failed request shows the error view.
        fragment.setErrorVisible(true)
    }
}

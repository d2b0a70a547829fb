/*
 * Applies a refreshed single-room response to the admin fragment's adapter. It finds the ChatRoom
 * item whose id equals chatRoomId and copies onto it the first returned room's deletion flag, last
 * message and unread count, plus the online state of its first member. It then redraws only that
 * position. Non-ChatRoom items, such as the header string, are skipped.
 */
package app.chat.fragment

import com.bs.doostino.app.model.ChatListResponse
import com.bs.doostino.app.model.ChatRoom
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChatRoomRefreshCallback(
    val fragment: AdminChatRoomFragment,
    val chatRoomId: String
) : Callback<ChatListResponse> {

    override fun onResponse(call: Call<ChatListResponse>, response: Response<ChatListResponse>) {
        fragment.apply {

            if (response.isSuccessful) {
                showError(false, response, call.request())

                // Any exception in the loop, such as from a null body or an empty members list,
                // ends the walk and is only printed; items already visited keep their updates.
                try {
                    for (i in 0 until fragment.mainAdapter.items.size) {
                        if (fragment.mainAdapter.items[i] is ChatRoom) {
                            val oldChatRoom = fragment.mainAdapter.items[i] as ChatRoom
                            val newChatRoom = response.body()!!.chats
                            if (oldChatRoom._id == chatRoomId && newChatRoom.size > 0) {
                                oldChatRoom.isDeleted = newChatRoom[0].isDeleted
                                oldChatRoom.message = newChatRoom[0].message
                                oldChatRoom.unreadCount = newChatRoom[0].unreadCount
                                if (newChatRoom[0].members.size > 0)
                                    oldChatRoom.members[0].online = newChatRoom[0].members[0].online
                                mainAdapter.notifyItemChanged(i)
                            }
                        }
                    }
                } catch (e:Exception) {
                    e.printStackTrace()
                }
            } else {
                showError(true, response, call.request())
            }
        }
    }

    override fun onFailure(call: Call<ChatListResponse>, t: Throwable) {
        fragment.logError(t)
        fragment.setErrorVisible(true)
    }
}

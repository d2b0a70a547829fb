/*
 * Handles a chat list response for the chat screen. Failures are only reported to Crashlytics. On
 * success, the first returned room becomes activity.chatRoom before onChatRoomLoaded runs.
 */
package app.chat.ui

import com.bs.doostino.app.activity.chat.ChatActivity
import com.bs.doostino.app.model.ChatListResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChatListCallback(private val activity: ChatActivity) : Callback<ChatListResponse> {
    override fun onFailure(call: Call<ChatListResponse>, throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }

    override fun onResponse(
        call: Call<ChatListResponse>,
        response: Response<ChatListResponse>
    ) {
        if (response.isSuccessful) {
            val chats = response.body()!!.chats
            // An empty list leaves chatRoom unchanged and skips onChatRoomLoaded; a successful
            // response with a null body throws at the !!.
            if (!chats.isEmpty()) {
                activity.chatRoom = response.body()!!.chats[0]
                activity.onChatRoomLoaded()
            }
        }
    }

}

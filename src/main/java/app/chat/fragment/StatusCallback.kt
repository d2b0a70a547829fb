/*
 * Retrofit callback for a chat room status request that dismisses the pending dialog on both
 * outcomes. A failure is recorded to Crashlytics and adds nothing.
 */
package app.chat.fragment

import android.view.View
import com.bs.doostino.app.model.ChatRoom
import com.bs.doostino.app.model.StatusResponse
import app.dialogs.builder.CallbackEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StatusCallback(
    private val dismissAction: CallbackEvent,
    private val chatRoom: ChatRoom,
    private val fragment: AdminChatRoomFragment,
    private val view: View
) : Callback<StatusResponse> {

    override fun onFailure(call: Call<StatusResponse>, t: Throwable) {
        dismissAction.dismiss()
        FirebaseCrashlytics.getInstance().recordException(t)
    }

    override fun onResponse(call: Call<StatusResponse>, response: Response<StatusResponse>) {
        dismissAction.dismiss()
        // A non-2xx response or an empty body leaves the list unchanged. Otherwise a new ChatRoom
        // copies id, topic, avatar and member count, is forced to type "group", and goes with the
        // view to addRoom.
        if (response.isSuccessful && response.body() != null) {
            val chatRoom1 = ChatRoom()
            chatRoom1._id = chatRoom._id
            chatRoom1.topic = chatRoom.topic
            chatRoom1.type = "group"
            chatRoom1.avatar = chatRoom.avatar
            chatRoom1.countMember = chatRoom.countMember
            fragment.addRoom(chatRoom1, view)
        }
    }
}

/*
 * Deletes a chat message from a bottom-sheet action.
 */
package app.chat.ui

import android.view.View
import app.network.ApiClient
import com.bs.doostino.app.PreferenceStore
import com.bs.doostino.app.activity.chat.ChatActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import messages.ChatMessageItem

class DeleteMessageListener(private val activity: ChatActivity, private val sheet: BottomSheetDialog, private val message: ChatMessageItem) : View.OnClickListener {
    override fun onClick(v: View) {
        val apiCalls = ApiClient.getApiCalls(activity)
        val deleteMessageCall = apiCalls.DeleteChatMessage(message.id)
        (if (PreferenceStore.getProfile(activity).isAdmin) ApiClient.getApiCalls(activity).AdminDeleteChatMessage(message.id) else deleteMessageCall)
            .enqueue(DeleteMessageCallback(activity, sheet, message))
    }
}

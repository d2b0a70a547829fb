/*
 * Closes the delete sheet on every answer, removes the row only on success and then posts
 * RefreshDeletedChatroomEvent for whoever shows the deleted chats.
 */
package app.chat.fragment

import com.bs.doostino.app.event.RefreshDeletedChatroomEvent
import com.bs.doostino.app.model.StatusResponse
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The room is deleted: the sheet closes, the row leaves the list and the deleted chats reload.
 */
class RemoveChatRoomCallback(
    private val dialog: BottomSheetDialog,
    private val position: Int,
    private val fragment: AdminChatRoomFragment
) : Callback<StatusResponse> {
    override fun onResponse(call: Call<StatusResponse>, response: Response<StatusResponse>) {
        dialog.dismiss()
        if (!response.isSuccessful) return
        // The list may have changed while the request ran; a stale position is left alone.
        if (position < fragment.mainAdapter.items.size) {
            fragment.mainAdapter.items.removeAt(position)
            fragment.mainAdapter.notifyItemRemoved(position)
        }
        // Posted after every successful answer, even when the row was left alone.
        EventBus.getDefault().post(RefreshDeletedChatroomEvent())
    }

    override fun onFailure(call: Call<StatusResponse>, t: Throwable) {
        // A failure also closes the sheet before it is logged.
        dialog.dismiss()
        fragment.logError(t)
    }
}

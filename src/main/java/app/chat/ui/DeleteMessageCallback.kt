/*
 * Handles the reply to deleting one chat message. On success the message is removed from the chat
 * adapter by its id; otherwise a Persian error toast is shown.
 */
package app.chat.ui

import com.bs.doostino.app.AppUtils
import com.bs.doostino.app.activity.chat.ChatActivity
import com.bs.doostino.app.model.StatusResponse
import com.google.android.material.bottomsheet.BottomSheetDialog
import messages.ChatMessageItem
import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class DeleteMessageCallback(
    private val activity: ChatActivity,
    private val dialog: BottomSheetDialog,
    private val message: ChatMessageItem,
) : Callback<StatusResponse> {

    override fun onResponse(call: Call<StatusResponse>, response: Response<StatusResponse>) {
        if (response.isSuccessful && response.body()!!.operation == "success") {
            activity.getChatAdapter().deleteById(message.id)
        } else {
            AppUtils.showToast(activity, "خطا در حذف پیام!")
        }
        // The bottom sheet is dismissed on every response, success or not. On a network failure it
        // stays open and only the exception is recorded.
        dialog.dismiss()
    }

    override fun onFailure(call: Call<StatusResponse>, t: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(t)
    }
}

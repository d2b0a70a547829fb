/*
 * Applies the server's answer to a message edit.
 */
package app.chat.ui

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.bs.doostino.app.AppUtils
import com.bs.doostino.app.activity.chat.ChatActivity
import com.bs.doostino.app.model.StatusResponse
import com.google.android.material.bottomsheet.BottomSheetDialog
import messages.ChatMessageItem
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EditMessageCallback(private val activity: ChatActivity, private val sheet: BottomSheetDialog, private val message: ChatMessageItem) : Callback<StatusResponse> {
    override fun onFailure(call: Call<StatusResponse>, t: Throwable) { FirebaseCrashlytics.getInstance().recordException(t) }
    override fun onResponse(call: Call<StatusResponse>, response: Response<StatusResponse>) {
        // Only a successful HTTP response whose body says "success" refreshes the message in the
        // adapter. Anything else shows a fixed error toast.
        if (response.isSuccessful && response.body()!!.operation == "success") { activity.getChatAdapter().update(message) }
        else { AppUtils.showToast(activity, "خطا در ویرایش پیام!") }
        // The sheet is dismissed after every response, whether it succeeded or not. A network
        // failure goes to onFailure instead and leaves the sheet open.
        sheet.dismiss()
    }
}

/*
 * Handles the reply to sending a pending chat message from a bottom sheet. On success it shows a
 * toast, closes the sheet, clears activity.pendingMessage, refreshes the chat list and calls
 * onMessageSent. On a server-reported failure it disables the sheet's OK button and shows the
 * server's error text as a toast.
 */
package app.chat.ui

import android.widget.Button
import com.bs.doostino.app.AppUtils
import com.bs.doostino.app.activity.chat.ChatActivity
import com.bs.doostino.app.model.StatusResponse
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.std.doostino.app.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class SendResponseCallback(
    private val activity: ChatActivity,
    private val dialog: BottomSheetDialog,
) : Callback<StatusResponse> {

    override fun onResponse(call: Call<StatusResponse>, response: Response<StatusResponse>) {
        // A non-2xx reply or a missing body does nothing, which leaves the sheet open with its
        // button still enabled.
        if (response.isSuccessful && response.body() != null) {
            if (response.body()!!.operation == "success") {
                AppUtils.showToast(activity, "ارسال شد.")
                dialog.dismiss()
                activity.pendingMessage = null
                activity.getChatAdapter().notifyDataSetChanged()
                activity.onMessageSent()
            } else {
                val btnOK = dialog.findViewById<Button>(R.id.btnOk)
                btnOK?.isEnabled = false
                AppUtils.showToast(activity, response.body()!!.error)
            }
        }
    }

    override fun onFailure(call: Call<StatusResponse>, t: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(t)
    }
}

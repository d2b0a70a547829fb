/*
 * Handles the reply to an unblock request.
 */
package app.chat.ui

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.bs.doostino.app.AppUtils
import com.bs.doostino.app.activity.chat.ChatActivity
import com.bs.doostino.app.model.StatusResponse
import com.std.doostino.app.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UnblockUserCallback(private val activity: ChatActivity) : Callback<StatusResponse> {
    override fun onFailure(call: Call<StatusResponse>, t: Throwable) { FirebaseCrashlytics.getInstance().recordException(t) }
    override fun onResponse(call: Call<StatusResponse>, response: Response<StatusResponse>) {
        // Only the HTTP status is checked; the body is not read. On success the chat user is
        // marked as unblocked and a confirmation dialog is shown.
        if (response.isSuccessful) {
            // The activity must have a non-null chat user here, or this line throws.
            activity.chatUser!!.setBlocked(false)
            AppUtils.showStyledDialog(activity, activity.getString(R.string.close), activity.getString(R.string.unblock_user), activity.getString(R.string.done), null, R.drawable.dialog_success)
        }
    }
}

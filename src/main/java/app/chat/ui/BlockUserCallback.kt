/*
 * Handles the server reply to a request to block the chat's user. On an HTTP success it marks the
 * activity's chatUser as blocked and shows a success dialog. A transport failure only records the
 * exception with Crashlytics.
 */
package app.chat.ui

import com.bs.doostino.app.AppUtils
import com.bs.doostino.app.activity.chat.ChatActivity
import com.bs.doostino.app.model.StatusResponse
import com.std.doostino.app.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class BlockUserCallback(private val activity: ChatActivity) : Callback<StatusResponse> {

    override fun onResponse(call: Call<StatusResponse>, response: Response<StatusResponse>) {
        // Only the HTTP status is checked and the body is never read, so any 2xx reply counts as a
        // completed block.
        if (response.isSuccessful) {
            activity.chatUser!!.isBlocked = true
            AppUtils.showStyledDialog(
                activity, activity.getString(R.string.close),
                activity.getString(R.string.block_user),
                activity.getString(R.string.done),
                null,
                R.drawable.dialog_success
            )
        }
    }

    override fun onFailure(call: Call<StatusResponse>, t: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(t)
    }
}

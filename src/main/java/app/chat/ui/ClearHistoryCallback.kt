/*
 * Handles the server reply to a clear-history request. Network failures are only logged to
 * Crashlytics.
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

class ClearHistoryCallback(private val activity: ChatActivity) : Callback<StatusResponse> {
    override fun onFailure(call: Call<StatusResponse>, t: Throwable) { FirebaseCrashlytics.getInstance().recordException(t) }
    override fun onResponse(call: Call<StatusResponse>, response: Response<StatusResponse>) {
        // The adapter is only cleared when the HTTP call succeeds and the body reports the
        // "success" operation. Any other reply leaves the history on screen and shows nothing.
        if (response.isSuccessful && response.body()!!.operation == "success") {
            // Local messages are cleared first, then the activity is notified, and only after that
            // is the confirmation dialog shown.
            activity.getChatAdapter().clear()
            activity.onHistoryCleared()
            AppUtils.showStyledDialog(activity, activity.getString(R.string.close), activity.getString(R.string.remove_history), activity.getString(R.string.done), null, R.drawable.dialog_success)
        }
    }
}

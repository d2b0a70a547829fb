/*
 * Marks a chat history entry as seen locally once the server confirms it.
 */
package app.chat.ui

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.bs.doostino.app.model.ChatHistory
import com.bs.doostino.app.model.StatusResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MarkSeenCallback(private val history: ChatHistory) : Callback<StatusResponse> {
    override fun onFailure(call: Call<StatusResponse>, t: Throwable) { FirebaseCrashlytics.getInstance().recordException(t) }
    override fun onResponse(call: Call<StatusResponse>, response: Response<StatusResponse>) {
        // The local flag only changes when the HTTP call succeeds and the body reports "success".
        // Otherwise the entry stays unseen, and network failures are only logged.
        if (response.isSuccessful && response.body()!!.operation == "success") { history.setSeen(true) }
    }
}

/*
 * Handles a profile response exactly like UserProfileCallback. A successful response with a body
 * replaces activity.chatUser and triggers onProfileLoaded, other responses are dropped, and
 * failures only go to Crashlytics.
 */
package app.chat.ui

import com.bs.doostino.app.activity.chat.ChatActivity
import com.bs.doostino.app.model.ProfileResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserProfileRefreshCallback(private val activity: ChatActivity) : Callback<ProfileResponse> {
    override fun onFailure(call: Call<ProfileResponse>, throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }

    override fun onResponse(call: Call<ProfileResponse>, response: Response<ProfileResponse>) {
        if (response.isSuccessful && response.body() != null) {
            // The user is set before onProfileLoaded runs, so that method reads the refreshed
            // value.
            activity.chatUser = response.body()!!.user
            activity.onProfileLoaded()
        }
    }

}

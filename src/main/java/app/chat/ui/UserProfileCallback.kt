/*
 * Stores the fetched user as activity.chatUser and calls onProfileLoaded when the profile request
 * succeeds with a body. A failed call is only recorded in Crashlytics, and an unsuccessful or
 * empty response is ignored.
 */
package app.chat.ui

import com.bs.doostino.app.activity.chat.ChatActivity
import com.bs.doostino.app.model.ProfileResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserProfileCallback(private val activity: ChatActivity) : Callback<ProfileResponse> {
    override fun onFailure(call: Call<ProfileResponse>, throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }

    override fun onResponse(call: Call<ProfileResponse>, response: Response<ProfileResponse>) {
        if (response.isSuccessful && response.body() != null) {
            // chatUser is assigned first so onProfileLoaded sees the new user.
            activity.chatUser = response.body()!!.user
            activity.onProfileLoaded()
        }
    }

}

/*
 * Shows a snackbar greeting the fetched user by name, with their avatar, once a profile request
 * succeeds with a body; failures are only recorded in Crashlytics. The snackbar is posted through
 * runOnUiThread, so it is built on the main thread whichever thread delivers the response.
 */
package app.chat.ui

import com.bs.doostino.app.AppUtils
import com.bs.doostino.app.activity.chat.ChatActivity
import com.bs.doostino.app.model.ProfileResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProfileFetchCallback(private val activity: ChatActivity) : Callback<ProfileResponse> {
    override fun onFailure(call: Call<ProfileResponse>, t: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(t)
    }

    override fun onResponse(call: Call<ProfileResponse>, response: Response<ProfileResponse>) {
        if (response.isSuccessful && response.body() != null) {
            // The body was checked for null just above, so this !! cannot throw; user.name is
            // placed in front of the fixed text.
            val user = response.body()!!.user

            activity.runOnUiThread(object : Runnable {
                override fun run() {
                    AppUtils.showSnackbar(
                        activity.binding.coordinatorLayout, null, user.name + "، کاربر خاص امروزمونه\uD83D\uDE0D\uD83E\uDD73\n" +
                                "مرسی از حمایتت، واسمون خیلی ارزشمند بود\uD83E\uDD70", user.avatar, false, 10000
                    )
                }
            })

        }
    }

}

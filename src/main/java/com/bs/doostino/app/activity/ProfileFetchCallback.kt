/*
 * Handles the splash screen's profile reply: a user with no name goes to the profile step screen
 * with the user passed as the "Profile" extra, while a named user has the token saved, the
 * registration flag set and the main screen opened. A failed call prints its trace and switches
 * the splash to its loading state.
 */
package com.bs.doostino.app.activity

import android.content.Intent
import com.bs.doostino.app.PreferenceStore
import com.bs.doostino.app.activity.chat.ChatActivity
import com.bs.doostino.app.activity.main.MainActivity
import com.bs.doostino.app.activity.profile.ProfileStepActivity
import com.bs.doostino.app.model.ProfileResponse
import com.bs.doostino.app.model.Token
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProfileFetchCallback(private val activity: SplashActivity, private val token: Token) :
    Callback<ProfileResponse> {
    override fun onFailure(call: Call<ProfileResponse>, t: Throwable) {
        t.printStackTrace()
        activity.showLoading(true)
    }

    override fun onResponse(
        call: Call<ProfileResponse>,
        response: Response<ProfileResponse>
    ) {
        if (response.isSuccessful) {
            // A successful response with no body does nothing, so the splash stays on screen.
            response.body()?.let {
                // A null name and an empty name are treated alike, and the token is not saved on
                // this path, so only a user with a name gets it stored.
                if (it.user.name == null || it.user.name!!.isEmpty()) {
                    val intent = Intent(activity, ProfileStepActivity::class.java)
                    intent.putExtra("Profile", it.user)
                    activity.startActivity(intent)
                    activity.finish()
                } else {
                    PreferenceStore.saveToken(activity.applicationContext, token)
                    PreferenceStore.putBoolean(
                        activity.applicationContext,
                        "RegisterCompleted",
                        true
                    )
                    // MainActivity is started before ChatActivity so the chat sits on top of it.
                    // finish() comes after both starts, so the splash leaves the stack only once
                    // they are queued.
                    activity.startActivity(Intent(activity, MainActivity::class.java))
                    // A tapped message notification (CallNotifier's extras) opens its chat over the main screen.
                    if (activity.intent.getStringExtra("ChatId") != null)
                        // Every extra of the splash intent is copied, so ChatActivity receives the
                        // ChatId and anything else the notification carried.
                        activity.startActivity(Intent(activity, ChatActivity::class.java).putExtras(activity.intent))
                    activity.finish()
                }
            }
        } else {
            // A refused or failed request (the client answers a network error with 404) shows the
            // error panel, whose retry starts the splash's checks again.
            activity.showErrorDetails(true, response, call.request())
        }

    }
}

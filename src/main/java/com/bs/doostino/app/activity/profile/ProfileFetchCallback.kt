/*
 * Handles the reply to a profile request made for ProfileEditActivity. A successful reply whose
 * body holds a user is saved through PreferenceStore. A body without a user sends the same request
 * again with a new callback. Unsuccessful replies and empty bodies are dropped, and failures only
 * print the stack trace.
 */
package com.bs.doostino.app.activity.profile

import app.network.ApiClient
import com.bs.doostino.app.PreferenceStore
import com.bs.doostino.app.model.ProfileResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProfileFetchCallback(@JvmField val activity: ProfileEditActivity) : Callback<ProfileResponse> {
    override fun onFailure(call: Call<ProfileResponse>, t: Throwable) {
        t.printStackTrace()
    }

    override fun onResponse(call: Call<ProfileResponse>, response: Response<ProfileResponse>) {
        if (response.isSuccessful && response.body() != null) {
            val user = response.body()!!.user
            if (user == null) {
                ApiClient.getApiCalls(activity).profile().enqueue(ProfileFetchCallback(activity))
            } else {
                PreferenceStore.saveProfile(user)
            }
        }
    }

}

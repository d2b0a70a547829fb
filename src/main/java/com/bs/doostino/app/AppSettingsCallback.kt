/*
 * Stores the settings before posting SettingLoaded, so a subscriber that reads
 * myApplication.appSettings when the event arrives finds them set. A response without a successful
 * "success" body is ignored, and a failure is only printed, so waiting screens get no event in
 * either case.
 */
package com.bs.doostino.app

import com.bs.doostino.app.event.SettingLoaded
import com.bs.doostino.app.model.AppSettingResponse
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Keeps the app settings the server sends in myApplication.appSettings and tells the screens
 * waiting on them with a SettingLoaded event.
 */
class AppSettingsCallback : Callback<AppSettingResponse> {
    override fun onResponse(call: Call<AppSettingResponse>, response: Response<AppSettingResponse>) {
        val body = response.body()
        if (response.isSuccessful && body != null && body.operation == "success") {
            myApplication.appSettings = body.result
            EventBus.getDefault().post(SettingLoaded())
        }
    }

    override fun onFailure(call: Call<AppSettingResponse>, t: Throwable) {
        t.printStackTrace()
    }
}

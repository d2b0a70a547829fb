/*
 * Handles the splash's version check. Every response, successful or not, is first sent as a
 * "checkVersion" analytics event with the user id when a profile can be read, the api key, package
 * name, body JSON and HTTP code. A reply with operation "success" hides the error panel and then
 * either offers the update in a dialog or, when there is no update, moves on to fetching the app
 * settings. Any other reply shows the error panel.
 */
package com.bs.doostino.app.activity

import com.bs.doostino.app.AppUtils
import com.bs.doostino.app.PreferenceStore
import com.bs.doostino.app.model.VersionCheckResponse
import com.google.gson.Gson
import com.microsoft.appcenter.analytics.Analytics
import com.std.doostino.app.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VersionCheckCallback(private val activity: SplashActivity) : Callback<VersionCheckResponse> {
    /**
     * A failed call sends no analytics event; it only shows the loading state.
     */
    override fun onFailure(call: Call<VersionCheckResponse>, t: Throwable) {
        activity.showLoading(true)
    }

    override fun onResponse(
        call: Call<VersionCheckResponse>,
        response: Response<VersionCheckResponse>
    ) {
        val errorParams: MutableMap<String, String> =
            HashMap()

        // Any error while reading the stored profile is swallowed, so the event goes out without a
        // userId and the check continues.
        try {
            errorParams["userId"] = PreferenceStore.getProfile(activity).id
        } catch (e: Exception) {
        }

        errorParams["apiKey"] =
            activity.getString(R.string.api_key)
        errorParams["packageName"] = activity.packageName
        // The body is null for error responses, so the event then carries Gson's JSON for null.
        errorParams["response"] = Gson().toJson(response.body())
        errorParams["code"] = response.code().toString()



        Analytics.trackEvent(
            "checkVersion",
            errorParams
        )

        // Starts false and takes the server's force flag only when that flag is non-null, so a
        // missing flag means the update is optional.
        var forceUpdate: Boolean? = false
        if (response.isSuccessful) {

            when {
                // A successful response is expected to carry a body and a hasUpdate value; the !!
                // assertions throw when either is missing.
                response.body()!!.operation == "success" -> {
                    activity.showErrorDetails(false, response, call.request())
                    if (response.body()!!.force != null)
                        forceUpdate = response.body()!!.force
                    if (response.body()!!.hasUpdate!!) {

                        // Example: version "2.1" with force true joins the version label, "2.1"
                        // and the forced-upgrade text, separated by spaces.
                        val msg = activity.getString(R.string.version) + " " + response.body(
                            
                        )!!.version + " " + if (forceUpdate!!) {
                            activity.getString(R.string.upgrade_fore_message)
                        } else
                            activity.getString(R.string.published)
                        // The second label reads exit when the update is forced and continue
                        // otherwise. SplashNavigateAction is told the same flag, so it can act on
                        // it after the dialog.
                        AppUtils.showMultiButtonDialog(activity,
                            activity.getString(R.string.upgrage),

                            if (forceUpdate) {
                                activity.getString(R.string.exit)
                            } else {
                                activity.getString(R.string.continuee)
                            },
                            null,
                            activity.getString(
                                R.string.new_update
                            ),
                            msg,
                            null,
                            UpdateNowListener(
                                activity
                            ),
                            SplashNavigateAction(activity, forceUpdate),
                            null,
                            0,
                            null)

                    } else {
                        // Only the no-update path moves on from here. When an update is pending,
                        // the next step is left to the dialog's listeners.
                        activity.fetchAppSettings()

                    }
                }
                else -> {
                    // An operation other than "success" counts as an error even though the HTTP
                    // call succeeded.
                    activity.showErrorDetails(
                        true,
                        response,
                        call.request()
                    )

                }
            }
        } else {
            activity.showErrorDetails(true, response, call.request())

        }
    }

}

/*
 * Handles the reply to a profile update that sets the user's credit. Any successful HTTP reply
 * first dismisses the activity's avatar dialog. An operation of "success" then shows a close
 * dialog and writes credit into the activity's user or, when that is null, into the profile from
 * PreferenceStore, and rebinds the views from that same object. Any other operation shows a close
 * dialog with the error drawable, and failures do nothing.
 */
package com.bs.doostino.app.activity.profile

import com.bs.doostino.app.AppUtils
import com.bs.doostino.app.PreferenceStore
import com.bs.doostino.app.model.StatusResponse
import com.std.doostino.app.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * credit is assigned as the new value, not added to the old one.
 */
class ProfileUpdateCallback constructor(
    @JvmField val activity: ProfileEditActivity,
    @JvmField val credit: Int
) : Callback<StatusResponse> {

    @JvmField
    val showSuccessDialog: Boolean = true

    override fun onFailure(call: Call<StatusResponse>, t: Throwable) {}

    override fun onResponse(call: Call<StatusResponse>, response: Response<StatusResponse>) {
        if (response.isSuccessful) {
            if (activity.avatarDialog != null) {
                activity.avatarDialog!!.dismiss()
            }

            if (response.body()?.operation == "success") {
                if (showSuccessDialog) AppUtils.showCloseDialog(activity, "\u0627\u0639\u062a\u0628\u0627\u0631 \u06a9\u0627\u0631\u0628\u0631 \u0648\u06cc\u0631\u0627\u06cc\u0634 \u0634\u062f.", R.drawable.dialog_success)

                if (activity.user == null) {
                    PreferenceStore.getProfile(activity).credit = credit
                } else {
                    activity.user!!.credit = credit
                }

                activity.bindProfile(if (activity.user == null) PreferenceStore.getProfile(activity) else activity.user!!)

            } else {
                AppUtils.showCloseDialog(activity, "\u062f\u0633\u062a\u0631\u0633\u06cc \u0645\u0645\u06a9\u0646 \u0646\u06cc\u0633\u062a!", R.drawable.dialog_error)
            }
        }
    }
}

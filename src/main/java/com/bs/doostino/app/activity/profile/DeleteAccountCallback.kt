/*
 * Handles the reply to an account deletion requested from ProfileEditActivity.
 */
package com.bs.doostino.app.activity.profile

import com.bs.doostino.app.model.StatusResponse
import com.std.doostino.app.R
import com.bs.doostino.app.AppUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DeleteAccountCallback(
    private val activity: ProfileEditActivity,
) : Callback<StatusResponse> {
    override fun onFailure(call: Call<StatusResponse>, t: Throwable) {
        t.printStackTrace()
    }

    override fun onResponse(call: Call<StatusResponse>, response: Response<StatusResponse>) {
        // Success needs both an HTTP success and an operation equal to "success". With
        // activity.user set, the screen just closes. Otherwise a success dialog with
        // ProfileExitListener is shown.
        if (response.isSuccessful && response.body()?.getOperation() == "success") {
            if (activity.user != null) {
                activity.finish()
            } else {
                AppUtils.showStyledDialog(activity, activity.getString(R.string.ok), activity.getString(R.string.delete_account), activity.getString(R.string.done), ProfileExitListener(activity), R.drawable.dialog_success)
            }
        } else {
            // Any other reply, including one with a null body, shows a warning with the server's
            // error text, which is null when there is no body.
            AppUtils.showStyledDialog(activity, activity.getString(R.string.close), "حذف حساب", response.body()?.getError(), null, R.drawable.dialog_warning)
        }
    }
}

/*
 * Handles the reply to a story upload started from a bottom sheet in ProfileActivity. Both paths
 * first dismiss the activity's progress dialog, if there is one. Success closes the bottom sheet,
 * shows a notice and refetches the user's own stories. Any other reply, or a network failure,
 * leaves the sheet open and shows a not-uploaded error.
 */
package com.bs.doostino.app.activity.profile

import com.bs.doostino.app.model.StatusResponse
import com.bs.doostino.app.AppUtils
import com.std.doostino.app.R
import app.network.ApiClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.google.android.material.bottomsheet.BottomSheetDialog

class StoryUploadCallback(
    private val activity: ProfileActivity,
    private val dialog: BottomSheetDialog,
) : Callback<StatusResponse> {
    /**
     * The progress dialog is dismissed here as well as in onResponse.
     */
    override fun onFailure(call: Call<StatusResponse>, t: Throwable) {
        activity.progressDialog?.dismiss()
        t.printStackTrace()
        AppUtils.showIconDialog(R.drawable.dialog_error, activity, activity.getString(R.string.close), activity.getString(R.string.file_was_not_uploaded))
    }

    override fun onResponse(call: Call<StatusResponse>, response: Response<StatusResponse>) {
        activity.progressDialog?.dismiss()
        // Success needs an operation equal to "success", so a null body counts as a failure.
        if (response.isSuccessful && response.body()?.getOperation() == "success") {
            dialog.dismiss()
            AppUtils.showStyledDialog(
                activity,
                "متوجه شدم",
                "استوری",
                "استوری شما در صف بررسی قرار گرفت و بعد از بررسی ادمین منتشر خواهد شد.",
                null,
                R.drawable.dialog_info,
            )

            // ProfileStoryCallback receives the refetched list of the user's own stories.
            ApiClient.getApiCalls(activity).StoryMySelf().enqueue(ProfileStoryCallback(activity))
        } else {
            AppUtils.showStyledDialog(activity, activity.getString(R.string.close), activity.getString(R.string.file_was_not_uploaded), "", null, R.drawable.dialog_error)
        }
    }
}

/*
 * Handles the reply to an approve or reject request for one avatar in the admin list, and
 * dismisses the loader first in every case. A reply whose operation is "success" removes the row
 * from the activity's adapter and shows a toast. If that empties the list, the activity reloads
 * from page 1. Any other reply shows an error toast, and network failures are recorded in
 * Crashlytics.
 */
package app.listeners3

import app.dialogs.builder.CallbackEvent
import com.bs.doostino.app.AppUtils
import com.bs.doostino.app.activity.admin.avatar.AdminAvatarsActivity
import com.bs.doostino.app.model.StatusResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AvatarActionCallback(
    val loader: CallbackEvent,
    val activity: AdminAvatarsActivity,
    val position: Int,
    val action: String
) : Callback<StatusResponse> {
    override fun onFailure(call: Call<StatusResponse>, t: Throwable) {
        loader.dismiss()
        FirebaseCrashlytics.getInstance().recordException(t)
    }

    override fun onResponse(call: Call<StatusResponse>, response: Response<StatusResponse>) {
        loader.dismiss()
        if (response.isSuccessful && response.body() != null && response.body()!!.operation == "success") {
            // position is the index captured when the request was made, so the row must still be
            // at that index when the reply arrives.
            activity.adapter.items.removeAt(position)
            activity.adapter.notifyItemRemoved(position)


            AppUtils.showToast(
                activity,
                "${if (action == "approve") "تایید" else "ریجکت"} انجام شد"
            )
            // Start over from the first page once the list has been emptied
            if (activity.adapter.items.size == 0) {
                activity.page = 1
                activity.loadAvatars()
            }
        } else
            AppUtils.showToast(activity, "خطا در انجام عملیات")
    }
}

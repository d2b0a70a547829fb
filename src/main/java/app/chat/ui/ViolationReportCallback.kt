/*
 * Handles the reply to a violation report made from a bottom sheet. The sheet is dismissed on any
 * response before anything else runs. A failed reply shows a warning with the server's error text.
 * A success shows a toast for admins and a review notice dialog for other users.
 */
package app.chat.ui

import com.bs.doostino.app.AppUtils
import com.bs.doostino.app.activity.chat.ChatActivity
import com.bs.doostino.app.model.StatusResponse
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.std.doostino.app.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class ViolationReportCallback(
    private val activity: ChatActivity,
    private val dialog: BottomSheetDialog,
) : Callback<StatusResponse> {

    override fun onResponse(call: Call<StatusResponse>, response: Response<StatusResponse>) {
        dialog.dismiss()
        // Both an HTTP error and a 2xx reply whose operation is not "success" take this branch.
        // The text falls back to the HTTP status message when the body or its error is null, as
        // Retrofit gives no body for non-2xx replies.
        if (!(response.isSuccessful && response.body()?.operation == "success")) {
            AppUtils.showStyledDialog(
                activity, activity.getString(R.string.close),
                activity.getString(R.string.vialoation_report), response.body()?.error ?: response.message(), null,
                R.drawable.dialog_warning
            )
            return
        }
        if (activity.isAdmin) {
            AppUtils.showToast(activity, "گزارش ادمین ارسال شد ")
        } else {
            AppUtils.showStyledDialog(
                activity, activity.getString(R.string.close),
                activity.getString(R.string.vialoation_report),
                "گزارش شما ارسال شد و بعدا توسط پشتیبانی بررسی خواهد شد.\n\n✅ در صورتی که تمایلی به دیدن پیام های این کاربر ندارید گزینه \"پیام\u200cهاشو بهم نمایش نده\" را بزنید.",
                null, R.drawable.dialog_success
            )
        }
    }

    override fun onFailure(call: Call<StatusResponse>, t: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(t)
    }
}

/*
 * Handles the reply to a violation report sent from the chat. When the server answers with
 * operation "success", it refreshes the whole chat list and runs the activity's onReportSent hook.
 * It then shows a Persian success dialog.
 */
package app.chat.ui

import com.bs.doostino.app.AppUtils
import com.bs.doostino.app.activity.chat.ChatActivity
import com.bs.doostino.app.model.StatusResponse
import com.std.doostino.app.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class ReportViolationCallback(private val activity: ChatActivity) : Callback<StatusResponse> {

    override fun onResponse(call: Call<StatusResponse>, response: Response<StatusResponse>) {
        // Non-2xx replies and any operation other than "success" are dropped without a message.
        // Only transport failures reach Crashlytics.
        if (response.isSuccessful) {
            val res = response.body()!!
            if (res.operation == "success") {
                activity.getChatAdapter().notifyDataSetChanged()
                activity.onReportSent()
                AppUtils.showStyledDialog(
                    activity, activity.getString(R.string.close),
                    activity.getString(R.string.report_violation),
                    "گزارش شما ارسال شد و بعدا توسط پشتیبانی بررسی خواهد شد.\n\n✅ در صورتی که تمایلی به دیدن پیام های این کاربر ندارید گزینه \"پیام\u200cهاشو بهم نمایش نده\" را بزنید",
                    null,
                    R.drawable.dialog_success
                )
            }
        }
    }

    override fun onFailure(call: Call<StatusResponse>, t: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(t)
    }
}

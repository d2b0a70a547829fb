/*
 * Handles the reply to a coin transfer of a fixed amount from the chat screen. A reply whose
 * operation is "success" closes the bottom sheet and posts a LoadProfileEvent so listeners reload
 * the profile. It then shows a confirmation that names the amount. Any other operation shows a
 * warning dialog whose positive button goes through SettingsShortcutListener.
 */
package app.chat.ui

import com.bs.doostino.app.AppUtils
import com.bs.doostino.app.activity.chat.ChatActivity
import com.bs.doostino.app.event.LoadProfileEvent
import com.bs.doostino.app.model.StatusResponse
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.std.doostino.app.R
import org.greenrobot.eventbus.EventBus
import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class CoinTransferCallback(
    private val dialog: BottomSheetDialog,
    private val activity: ChatActivity,
    private val amount: Int,
) : Callback<StatusResponse> {

    override fun onResponse(call: Call<StatusResponse>, response: Response<StatusResponse>) {
        // A reply with no body ends here without any dialog, and the bottom sheet stays open.
        val res = response.body() ?: return
        if (res.operation == "success") {
            dialog.dismiss()
            // Posts LoadProfileEvent on the EventBus after a successful transfer.
            EventBus.getDefault().post(LoadProfileEvent())
            val b = activity
            // The message is the number followed by a space and the localized text, so an amount
            // of 50 gives "50 " and then the coin_transfered string.
            AppUtils.showStyledDialog(
                b, b.getString(R.string.continuee),
                amount.toString() + " " + b.getString(R.string.coin_transfered),
                "",
                null,
                R.drawable.dialog_success
            )
        } else {
            val b = activity
            AppUtils.showPositiveNegativeDialog(
                b, "خرید سکه با تخفیف",
                "بستن", "انتقال سکه",
                "موجودی سکه اَت کمه!\n\nاز فروشگاه سکه میتونی سکه بخری و بعد از خرید\u060c دوباره درخواست انتقال سکه به دوستت رو بدی\u2764\ufe0f",
                SettingsShortcutListener(b, 0),
                null, R.drawable.dialog_warning
            )
        }
    }

    override fun onFailure(call: Call<StatusResponse>, t: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(t)
    }
}

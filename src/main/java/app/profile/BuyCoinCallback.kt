/*
 * Handles the server's reply to a coin transfer of a fixed amount. It closes the profile sheet,
 * and on a "success" operation it closes the purchase dialog, posts a profile reload event and
 * confirms the transfer.
 */
package app.profile

import com.bs.doostino.app.AppUtils
import com.bs.doostino.app.event.LoadProfileEvent
import app.listeners.LocationSettingsCallback
import com.bs.doostino.app.model.StatusResponse
import com.std.doostino.app.R
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BuyCoinCallback(private val sheet: ProfilePopup, private val dialog: com.google.android.material.bottomsheet.BottomSheetDialog, private val amount: Int) : Callback<StatusResponse> {
    /**
     * A network failure only prints the trace, and the sheet stays open.
     */
    override fun onFailure(call: Call<StatusResponse>, t: Throwable) = t.printStackTrace()

    override fun onResponse(call: Call<StatusResponse>, response: Response<StatusResponse>) {
        // The sheet closes on every response before the body is checked, so a null body still
        // leaves it dismissed.
        sheet.dismiss()
        val status = response.body() ?: return
        // Any operation other than "success" shows the warning dialog, whose confirm action
        // (LocationSettingsCallback with code 2) opens the shop.
        if (status.operation == "success") {
            dialog.dismiss()
            EventBus.getDefault().post(LoadProfileEvent())
            // The message is the amount, a space, then the string resource, so an amount of 50
            // starts the text with "50 ".
            AppUtils.showIconDialog(R.drawable.dialog_success, sheet.context, sheet.context?.getString(R.string.continuee), "$amount ${sheet.context?.getString(R.string.coin_transfered)}")
        } else AppUtils.showPositiveNegativeDialog(
                sheet.context,
                "خرید سکه با تخفیف",
                "بستن",
                "انتقال سکه",
                "موجودی سکه اَت کمه!\n\nاز فروشگاه سکه میتونی سکه بخری و بعد از خرید، دوباره درخواست انتقال سکه به دوستت رو بدی\u2764\ufe0f",
                LocationSettingsCallback(sheet, 2), null, R.drawable.dialog_warning
        )

    }
}

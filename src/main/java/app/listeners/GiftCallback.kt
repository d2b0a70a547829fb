/*
 * Handles the server's reply to a gift request made from MainActivity. Every outcome first clears
 * the activity's pendingFlag and dismisses its searchDialog, if one is showing. A successful reply
 * with a positive gift value increments the stored "gift" config, sends it to the server, posts
 * LoadProfileEvent, records the current time under lastInterstitialTime and shows the gift on the
 * UI thread. A reply whose operation is "fail" and that carries an error text shows that text in a
 * warning dialog. Any other successful reply shows a wait message built from the gift_hour and
 * gift_vip_coin_count settings, and a non-2xx reply shows nothing.
 */
package app.listeners

import com.bs.doostino.app.PreferenceStore
import com.bs.doostino.app.AppUtils
import com.bs.doostino.app.activity.main.MainActivity
import com.bs.doostino.app.event.LoadProfileEvent
import com.bs.doostino.app.model.GiftResponse
import com.bs.doostino.app.myApplication
import com.std.doostino.app.R
import app.network.ApiClient
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.greenrobot.eventbus.EventBus
import topics.api.ShowGiftRunnable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Calendar

class GiftCallback(private val activity: MainActivity) : Callback<GiftResponse> {
    override fun onFailure(call: Call<GiftResponse>, t: Throwable) {
        // The failure is only logged to Crashlytics; the user sees no message.
        activity.pendingFlag = false
        val searchDialog = activity.searchDialog
        searchDialog?.dismiss()
        FirebaseCrashlytics.getInstance().recordException(t)
    }

    override fun onResponse(call: Call<GiftResponse>, response: Response<GiftResponse>) {
        // Reset on every reply, whatever its HTTP status.
        activity.pendingFlag = false
        val searchDialog = activity.searchDialog
        searchDialog?.dismiss()
        if (response.isSuccessful) {
            if (response.body()!!.gift > 0) {
                // The stored count plus one is sent, e.g. a stored gift of 4 is sent as "5";
                // StatusCallback discards the server's answer.
                val gift = PreferenceStore.getProfile(activity).getConfigAsInt("gift") + 1
                ApiClient.getApiCalls(activity)
                    .ProfileSetConfig("gift", gift.toString())
                    .enqueue(StatusCallback())
                EventBus.getDefault().post(LoadProfileEvent())
                PreferenceStore.putLong(
                    activity,
                    "lastInterstitialTime",
                    Calendar.getInstance().timeInMillis
                )
                activity.runOnUiThread(ShowGiftRunnable(activity, 3, response))
            } else if (response.body()!!.operation == "fail" && response.body()!!.error != null) {
                AppUtils.showMultiButtonDialog(
                    activity,
                    "\u0631\u0641\u0639 \u0633\u0631\u06cc\u0639 \u0645\u062d\u062f\u0648\u062f\u06cc\u062a",
                    "\u0645\u062a\u0648\u062c\u0647 \u0634\u062f\u0645",
                    null,
                    activity.getString(R.string.free_coin),
                    response.body()!!.error,
                    null,
                    ProfileDeleteCallback(activity, 0),
                    null,
                    null,
                    R.drawable.dialog_warning,
                    null
                )
            } else {
                val giftHour = myApplication.getSettingInt("gift_hour")
                val giftCoinCount = myApplication.getSettingInt("gift_vip_coin_count")
                // Both settings fill the HOUR and COUNT placeholders, e.g. a gift_hour of 24 puts
                // "24" where HOUR stood.
                val message = activity.getString(R.string.wait_to_time_for_new_free_coin)
                    .replace("HOUR", giftHour.toString())
                    .replace("COUNT", giftCoinCount.toString())
                AppUtils.showMultiButtonDialog(
                    activity,
                    "\u062e\u0631\u06cc\u062f \u0633\u06a9\u0647 \u0628\u0627 \u062a\u062e\u0641\u06cc\u0641",
                    "\u0645\u062a\u0648\u062c\u0647 \u0634\u062f\u0645",
                    null,
                    activity.getString(R.string.free_coin),
                    message, null,
                    ProfileDeleteCallback(activity, 0),
                    null, null, R.drawable.dialog_warning, null
                )
            }
        }
    }
}

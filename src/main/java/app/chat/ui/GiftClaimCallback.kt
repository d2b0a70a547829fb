/*
 * Handles the reply to a gift-coin claim made from the chat. A positive gift shows a success
 * dialog whose button resumes the chat. Anything else shows a warning dialog whose button closes
 * the activity.
 */
package app.chat.ui

import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.dialogs.builder.DialogCallback
import app.dialogs.builder.CallbackEvent
import com.bs.doostino.app.AppUtils
import com.bs.doostino.app.PreferenceStore
import com.bs.doostino.app.activity.chat.ChatActivity
import com.bs.doostino.app.model.GiftResponse
import com.std.doostino.app.R
import java.util.Calendar
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GiftClaimCallback(private val activity: ChatActivity) : Callback<GiftResponse> {
    override fun onFailure(call: Call<GiftResponse>, t: Throwable) { FirebaseCrashlytics.getInstance().recordException(t) }
    override fun onResponse(call: Call<GiftResponse>, response: Response<GiftResponse>) {
        // The current time is saved on every response, including unsuccessful ones, before the
        // result is checked. Only network failures skip it.
        PreferenceStore.putLong(activity, "chatLastInterstitialTime", Calendar.getInstance().timeInMillis)
        // The success dialog needs a successful HTTP response and a gift above zero. A gift of 0
        // or less, or any HTTP error, goes to the limit-reached branch.
        if (response.isSuccessful && response.body()!!.gift > 0) {
            activity.runOnUiThread {
                // The message joins the gift amount with a localized suffix. For example, a gift
                // of 5 gives "5 " followed by that string.
                AppUtils.showStyledDialog(activity, activity.getString(R.string.continuee), activity.getString(R.string.gift_coin), "${response.body()!!.gift} ${activity.getString(R.string.n_coin_getted)}",
                    object : DialogCallback { override fun onClick(event: CallbackEvent) { activity.continueChat(null) } }, R.drawable.dialog_success)
            }
        } else {
            // Tapping this dialog's button finishes the chat activity.
            AppUtils.showStyledDialog(activity, activity.getString(R.string.close), activity.getString(R.string.gift_coin), activity.getString(R.string.today_coin_limited),
                object : DialogCallback { override fun onClick(event: CallbackEvent) { activity.finish() } }, R.drawable.dialog_warning)
        }
    }
}

/*
 * Runs when the user picks the free-coin gift option in the chat. A user without a default-size
 * avatar gets a dialog offering to open profile editing. A user whose last gift ad was too recent
 * gets a warning with the wait in minutes. Otherwise a gift claim is sent with a time-based id and
 * an MD5 hash, and its reply goes to GiftClaimCallback.
 */
package app.chat.ui

import android.content.Intent
import com.bs.doostino.app.AppUtils
import com.bs.doostino.app.activity.chat.ChatActivity
import com.bs.doostino.app.activity.profile.ProfileEditActivity
import com.bs.doostino.app.model.Users
import com.bs.doostino.app.myApplication
import com.bs.doostino.app.PreferenceStore
import com.std.doostino.app.R
import app.dialogs.builder.CallbackEvent
import app.network.ApiClient
import app.dialogs.listeners.UserAgentBuilder
import app.dialogs.builder.DialogCallback
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.util.Calendar
import java.util.Locale

internal class GiftCoinClickListener(
    private val activity: ChatActivity,
    private val message: String,
) : DialogCallback {

    override fun onClick(event: CallbackEvent) {
        // A null default-size avatar counts as no avatar. Both dialog buttons finish the chat
        // screen; the first one opens ProfileEditActivity before doing so.
        if (PreferenceStore.getProfile(activity).getAvatar(Users.AvatarSize.Default) == null) {
            AppUtils.showMultiButtonDialog(
                activity, activity.getString(R.string.goto_profile),
                null, null,
                activity.getString(R.string.free_coin),
                activity.getString(R.string.must_have_avatar),
                null,
                object : DialogCallback {
                    override fun onClick(event: CallbackEvent) {
                        activity.startActivity(Intent(activity, ProfileEditActivity::class.java))
                        activity.finish()
                    }
                },
                object : DialogCallback {
                    override fun onClick(event: CallbackEvent) {
                        activity.finish()
                    }
                },
                null,
                R.drawable.dialog_info,
                null
            )
        } else {
            val lastShowTime = PreferenceStore.getLong("chatLastInterstitialTime")
            val interval = myApplication.getSettingInt("interstitialAd_time_min")
            // A stored time of 0 skips the wait check. The interval setting is in minutes: with 5,
            // the window is 5*60*1000 = 300000 ms, so a show 120000 ms ago still blocks the claim
            // and shows the warning.
            if (lastShowTime != 0L && Calendar.getInstance()
                    .timeInMillis - lastShowTime < interval * 60 * 1000L
            ) {
                AppUtils.showStyledDialog(activity, activity.getString(R.string.close),
                    activity.getString(R.string.gift_coin),
                    String.format(
                        Locale.ENGLISH,
                        activity.getString(R.string.gift_coin_last_minute),
                        interval
                    ),
                    object : DialogCallback {
                        override fun onClick(event: CallbackEvent) {
                            // The warning's button passes the same message on to
                            // ChatActivity.requestGiftCoin.
                            ChatActivity.requestGiftCoin(activity, message)
                        }
                    }, R.drawable.dialog_warning
                )
            } else {
                // The id is "chatgift" followed by the current epoch milliseconds, so a time of
                // 12345 ms gives "chatgift12345".
                val androidId: String = "chatgift" + Calendar.getInstance().timeInMillis
                // The hash is the MD5 hex of the id followed by KEY_BYTES decoded as UTF-8. If the
                // caught encoding exception occurs, the claim is still sent with a null hash.
                val hash: String? = try {
                    AppUtils.md5Hex(androidId + String(
                        UserAgentBuilder.KEY_BYTES,
                        Charset.forName("UTF-8")
                    ))
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                    null
                }
                ApiClient.getApiCalls(activity).GiftAds(androidId, hash)
                    .enqueue(GiftClaimCallback(activity))
            }
        }
    }
}

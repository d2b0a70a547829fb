/*
 * On a dialog button event, opens the shop screen and finishes the chat activity, so pressing back
 * in the shop does not return to this chat.
 */
package app.chat.ui

import android.content.Intent
import app.dialogs.builder.DialogCallback
import com.bs.doostino.app.activity.chat.ChatActivity
import com.bs.doostino.app.activity.shop.ShopActivity
import app.dialogs.builder.CallbackEvent

class OpenShopCallback(private val activity: ChatActivity) : DialogCallback {
    override fun onClick(event: CallbackEvent) {
        activity.startActivity(Intent(activity, ShopActivity::class.java))
        activity.finish()
    }

}

/*
 * Starts paying the block penalty for the viewed profile, or explains that the profile isn't
 * blocked.
 */
package app.profile

import android.app.Activity
import android.view.View
import com.bs.doostino.app.AppUtils
import app.dialogs.ChatDialog
import app.network.ApiClient
import com.std.doostino.app.R

class UnblockClickListener(private val popup: ChatDialog, private val sheet: ProfilePopup) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The profile counts as not blocked unless isActive is false or isRestrict is true, and a
        // null profile also counts as not blocked.
        if (sheet.profile?.isActive != false && sheet.profile?.isRestrict != true) {
            AppUtils.showStyledDialog(sheet.context, "بستن", "پرداخت جریمه بلاک", "این کاربر بلاک نیست و پرداخت جریمه بلاک فعلا مقدور نیست", null, R.drawable.dialog_info)
            popup.dismiss()
            return
        }
        val activity = sheet.context as Activity
        ApiClient.getApiCalls(activity).StorePackageBySubscribeType(
            if (sheet.profile?.isRestrict == true) "temporary" else "permanent",
            "unblock",
            AppUtils.getDeviceId(activity)
        ).enqueue(PackagesLoadCallback(sheet))
        // The popup closes right after enqueueing, and PackagesLoadCallback handles the reply.
        popup.dismiss()
    }
}

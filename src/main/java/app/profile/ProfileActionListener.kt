/*
 * Dispatches a profile button by its action code: 0 starts the call flow, and any other code
 * cancels the chess request.
 */
package app.profile

import android.app.Activity
import android.view.View
import com.bs.doostino.app.AppUtils
import com.bs.doostino.app.PreferenceStore
import com.bs.doostino.app.call.CallConfirmListener
import com.std.doostino.app.R

class ProfileActionListener(private val sheet: ProfilePopup, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> when {
                // VIP status comes from the user's own stored profile, while call availability
                // belongs to the viewed profile. A non-VIP user gets the subscribe dialog instead.
                PreferenceStore.getProfile(sheet.context).isVIP -> when {
                    sheet.profile!!.isCallAvailable -> AppUtils.showPositiveNegativeDialog(sheet.context, "تماس", "فعلا نه", null, "الان تماس میگیری؟", CallConfirmListener(sheet, 1), null, R.drawable.dialog_info)
                    else -> AppUtils.showToast(sheet.context as Activity, "تماسهای دریافتی کاربر غیرفعال است!")
                }
                else -> sheet.showSubscribeDialog()
            }
            else -> sheet.cancelChessRequest()
        }
    }

}

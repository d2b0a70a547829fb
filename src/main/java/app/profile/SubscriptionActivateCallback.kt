/*
 * Handles the reply to a subscription activation. Only a "success" operation closes the bottom
 * sheet dialog, shows a success dialog and posts NewUserChangedEvent, and any other reply changes
 * nothing on screen.
 */
package app.profile

import com.bs.doostino.app.AppUtils
import app.dialogs.builder.DialogCallback
import com.bs.doostino.app.event.NewUserChangedEvent
import com.bs.doostino.app.model.StatusResponse
import com.std.doostino.app.R
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SubscriptionActivateCallback(private val sheet: ProfilePopup, private val dialog: com.google.android.material.bottomsheet.BottomSheetDialog) : Callback<StatusResponse> {
    override fun onFailure(call: Call<StatusResponse>, t: Throwable) = t.printStackTrace()

    override fun onResponse(call: Call<StatusResponse>, response: Response<StatusResponse>) {
        // A failed HTTP status or a missing body returns early, so the body is non-null below.
        if (!response.isSuccessful || response.body() == null) return
        if (response.body()!!.operation == "success") {
            dialog.dismiss()
            // The empty DialogCallback means closing the success dialog does nothing more.
            AppUtils.showStyledDialog(sheet.context, sheet.context?.getString(R.string.close), "فعال\u200cسازی اشتراک", "انجام شد.", DialogCallback { }, R.drawable.dialog_success)
            EventBus.getDefault().post(NewUserChangedEvent())
        }
    }

}

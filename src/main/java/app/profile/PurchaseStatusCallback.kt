/*
 * Retrofit callback for a purchase status request made from the profile popup. When a successful
 * body reports operation "success", it closes the bottom sheet and shows a styled success dialog
 * with a close button and a no-op callback. Any other outcome leaves the sheet open, and transport
 * failures go to Crashlytics.
 */
package app.profile

import com.bs.doostino.app.AppUtils
import app.dialogs.builder.DialogCallback
import com.bs.doostino.app.model.StatusResponse
import com.std.doostino.app.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PurchaseStatusCallback(
    private val fragment: ProfilePopup,
    private val sheet: com.google.android.material.bottomsheet.BottomSheetDialog
) :
    Callback<StatusResponse> {
    override fun onResponse(
        call: Call<StatusResponse>,
        response: Response<StatusResponse>
    ) {
        if (response.isSuccessful) {
            if (response.body() != null) {
                if (response.body()!!.operation == "success") {
                    sheet.dismiss()

                    // The title and message are fixed literals rather than string resources.
                    AppUtils.showStyledDialog(
                        fragment.context,
                        fragment.context?.getString(R.string.close),
                        "درگاه پرداخت",
                        "انجام شد.",
                        DialogCallback { },
                        R.drawable.dialog_success
                    )
                }
            }
        }
    }

    override fun onFailure(call: Call<StatusResponse>, t: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(t)
    }
}

/*
 * Network failures and unsuccessful replies are dropped without logging, so the sheet stays open
 * and nothing is shown.
 */
package app.listeners

import com.bs.doostino.app.AppUtils
import com.bs.doostino.app.activity.main.MainActivity
import com.bs.doostino.app.model.StatusResponse
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.std.doostino.app.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Closes the sheet (the admin broadcast) and shows a success message once the server accepts it.
 */
class GiftDialogCallback(
    private val dialog: BottomSheetDialog,
    private val activity: MainActivity
) : Callback<StatusResponse> {
    override fun onFailure(call: Call<StatusResponse>, t: Throwable) {}

    override fun onResponse(call: Call<StatusResponse>, response: Response<StatusResponse>) {
        // A 2xx reply with a null body is treated like a failure, and the sheet stays open.
        if (response.isSuccessful && response.body() != null) {
            dialog.dismiss()
            AppUtils.showStyledDialog(
                activity,
                activity.getString(R.string.close),
                activity.getString(R.string.sent),
                "",
                null,
                R.drawable.dialog_success
            )
        }
    }
}

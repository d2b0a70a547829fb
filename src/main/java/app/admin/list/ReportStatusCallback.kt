/*
 * Handles the server reply to a violation report. On any HTTP response the report sheet is closed
 * first. A styled dialog then shows either the sent confirmation with a success icon, or an error
 * text with a warning icon. On a network failure the throwable is only recorded to Crashlytics,
 * with no dialog shown and the sheet left as it was.
 */
package app.admin.list

import com.bs.doostino.app.AppUtils
import com.bs.doostino.app.activity.admin.payment.AdminUserMessageActivity
import com.bs.doostino.app.model.StatusResponse
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.std.doostino.app.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReportStatusCallback(
    val dialog: BottomSheetDialog,
    val activity: AdminUserMessageActivity
) : Callback<StatusResponse?> {
    override fun onResponse(
        call: Call<StatusResponse?>,
        response: Response<StatusResponse?>
    ) {
        // Dismissing before either result dialog means the result never appears while the report
        // sheet is still showing.
        dialog.dismiss()
        // A success needs the body's operation to equal "success". A null body on a successful
        // answer throws here.
        if (response.isSuccessful && (response.body()!!.operation == "success")) {
            AppUtils.showStyledDialog(
                activity,
                activity.getString(R.string.close),
                activity.getString(R.string.vialoation_report),
                activity.getString(R.string.sent),
                null,
                R.drawable.dialog_success
            )
        } else {
            // The error text is the body's error when a body with an error is present, and
            // otherwise the HTTP status message. So a failed reply with no body shows
            // response.message().
            AppUtils.showStyledDialog(
                activity,
                activity.getString(R.string.close),
                activity.getString(R.string.vialoation_report),
                response.body()?.error ?: response.message(),
                null,
                R.drawable.dialog_warning
            )
        }
    }

    /**
     * Only the throwable is recorded; the dialog is not dismissed and the user sees no message.
     */
    override fun onFailure(call: Call<StatusResponse?>, t: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(t)
    }
}

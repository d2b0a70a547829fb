/*
 * Handles the response to a block-user request. Only a successful response with a body dismisses
 * the passed dialog and shows a success dialog combining two strings. Other responses do nothing.
 */
package com.bs.doostino.app.activity.profile

import com.afollestad.materialdialogs.MaterialDialog
import com.bs.doostino.app.AppUtils
import com.bs.doostino.app.model.StatusResponse
import com.std.doostino.app.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BlockUserCallback(
    private val dialog: MaterialDialog,
    private val host: ProfileEditActivity
) : Callback<StatusResponse?> {
    override fun onResponse(call: Call<StatusResponse?>, response: Response<StatusResponse?>) {
        if (response.isSuccessful && response.body() != null) {
            dialog.dismiss()
            AppUtils.showCloseDialog(host,
                host.getString(R.string.block_for_ever) + " " + host.getString(
                                R.string.done),
                R.drawable.dialog_success)
        }
    }

    /**
     * A network failure only prints the stack trace, and the dialog stays open.
     */
    override fun onFailure(call: Call<StatusResponse?>, t: Throwable) {
        t.printStackTrace()
    }
}

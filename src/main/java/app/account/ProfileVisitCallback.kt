/*
 * Handles the reply to the request that clears the visit list. A successful response with a body
 * empties the fragment's adapter, shows the empty view and hides the clear button.
 */
package app.account

import app.dialogs.listeners.ViewUtils
import com.bs.doostino.app.model.StatusResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Callback for the request that clears the visit list.
 */
class ProfileVisitCallback(
    private val fragment: ReportsFragment
) : Callback<StatusResponse> {

    override fun onFailure(call: Call<StatusResponse>, t: Throwable) {
        t.printStackTrace()
    }

    override fun onResponse(call: Call<StatusResponse>, response: Response<StatusResponse>) {
        // A successful response with a null body leaves the list as it is, and failures are only
        // printed.
        if (response.isSuccessful && response.body() != null) {
            fragment.adapter.clear()
            ViewUtils.show(fragment.binding.empty)
            ViewUtils.hide(fragment.binding.floatClear)
        }
    }
}

/*
 * Once the server accepts a clear request, empties the adapter, shows the empty animation and
 * hides the clear button.
 */
package app.notifications

import app.dialogs.listeners.ViewUtils
import com.bs.doostino.app.model.StatusResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Empties the notification list once the server confirms the clear request. */
class ClearNoticesCallback(private val fragment: NotificationFragment) : Callback<StatusResponse> {
    override fun onResponse(call: Call<StatusResponse>, response: Response<StatusResponse>) {
        // A response with no body is treated like a failed one, and the list is left unchanged.
        if (!response.isSuccessful || response.body() == null) return
        fragment.adapter.clear()
        val binding = fragment.binding
        ViewUtils.show(binding.empty)
        ViewUtils.hide(binding.floatClear)
    }

    override fun onFailure(call: Call<StatusResponse>, t: Throwable) {
        t.printStackTrace()
    }
}

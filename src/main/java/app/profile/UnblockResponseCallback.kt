/*
 * After a successful unblock reply, marks the viewed profile as not blocked by the user and clicks
 * the chat button.
 */
package app.profile

import com.bs.doostino.app.model.StatusResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UnblockResponseCallback(private val sheet: ProfilePopup) : Callback<StatusResponse> {
    override fun onFailure(call: Call<StatusResponse>, t: Throwable) = t.printStackTrace()

    override fun onResponse(call: Call<StatusResponse>, response: Response<StatusResponse>) {
        if (!response.isSuccessful) return
        sheet.profile!!.isBlockedByMe = false
        // The flag is cleared first, so the chat button's handler runs with it already false.
        sheet.binding.btnChat.performClick()
    }

}

/*
 * Reloads the fragment's chat list from page 1 when the request succeeds and the fragment is still
 * attached; a network failure is logged and an error status ignored.
 */
package app.chat.fragment

import com.bs.doostino.app.model.StatusResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The admin renamed a group: the list loads again with the new name.
 */
class RefreshCallback(private val fragment: AdminChatRoomFragment) : Callback<StatusResponse> {
    override fun onResponse(call: Call<StatusResponse>, response: Response<StatusResponse>) {
        if (response.isSuccessful && fragment.context != null) fragment.refreshChatList()
    }

    override fun onFailure(call: Call<StatusResponse>, t: Throwable) {
        fragment.logError(t)
    }
}

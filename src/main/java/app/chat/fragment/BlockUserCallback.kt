/*
 * On a successful answer, and only while the fragment is attached, the chat list reloads from page
 * 1 and a success dialog appears; an error status does nothing and a network failure is only
 * logged.
 */
package app.chat.fragment

import com.bs.doostino.app.AppUtils
import com.bs.doostino.app.model.StatusResponse
import com.std.doostino.app.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The room's member is blocked: the row shows the block mark and a dialog says it is done.
 */
class BlockUserCallback(private val fragment: AdminChatRoomFragment, private val position: Int) : Callback<StatusResponse> {
    override fun onResponse(call: Call<StatusResponse>, response: Response<StatusResponse>) {
        // Once detached, requireContext and getString would throw.
        if (!response.isSuccessful || fragment.context == null) return
        fragment.refreshChatList()
        AppUtils.showStyledDialog(fragment.requireContext(), fragment.getString(R.string.close),
            fragment.getString(R.string.block_user), fragment.getString(R.string.done), null, R.drawable.dialog_success)
    }

    override fun onFailure(call: Call<StatusResponse>, t: Throwable) {
        fragment.logError(t)
    }
}

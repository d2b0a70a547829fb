/*
 * Appends the groups from the response after the rows already in the adapter.
 */
package app.chat.fragment

import com.bs.doostino.app.AppUtils
import com.bs.doostino.app.model.GroupListResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The public groups the user is not in: offered after the rooms of the chat list's first page; a
 * tap asks to join one.
 */
class GroupListCallback(private val fragment: AdminChatRoomFragment) : Callback<GroupListResponse> {

    override fun onResponse(call: Call<GroupListResponse>, response: Response<GroupListResponse>) {
        val groups = response.body()?.groups
        // An error status, a missing body or an empty list adds nothing.
        if (!response.isSuccessful || groups.isNullOrEmpty()) return
        // Each topic passes through replaceAppName before it is shown.
        groups.forEach { it.topic = AppUtils.replaceAppName(it.topic) }
        fragment.mainAdapter.addItems(groups)
    }

    override fun onFailure(call: Call<GroupListResponse>, t: Throwable) {
        fragment.logError(t)
    }
}

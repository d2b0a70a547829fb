/*
 * On a successful answer, empties the deleted-chats adapter and shows its empty state; an error
 * status changes nothing, while a network failure shows the fragment's error view.
 */
package app.chat.fragment

import com.bs.doostino.app.activity.main.fragment.DeletedChatroomFragment
import com.bs.doostino.app.model.StatusResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Every deleted chat is gone for good: the list empties.
 */
class DeletePermanentCallback(private val fragment: DeletedChatroomFragment) : Callback<StatusResponse> {
    override fun onResponse(call: Call<StatusResponse>, response: Response<StatusResponse>) {
        if (!response.isSuccessful) return
        fragment.adapter.clear()
        fragment.showEmpty()
    }

    override fun onFailure(call: Call<StatusResponse>, t: Throwable) {
        fragment.setErrorVisible(true)
    }
}

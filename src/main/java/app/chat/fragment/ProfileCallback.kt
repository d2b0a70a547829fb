/*
 * Stores the user from a successful profile response as the fragment's currentUser. Failures are
 * only logged, and a success with no body leaves currentUser untouched.
 */
package app.chat.fragment

import com.bs.doostino.app.model.ProfileResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProfileCallback(val fragment: AdminChatRoomFragment) : Callback<ProfileResponse> {
    override fun onResponse(call: Call<ProfileResponse>, response: Response<ProfileResponse>) {
        if (response.isSuccessful && response.body() != null) {
            fragment.currentUser=(response.body() ?: return).user
        }
    }

    override fun onFailure(call: Call<ProfileResponse>, t: Throwable) {
        fragment.logError(t)
    }

}

/*
 * On a successful response with a body and a non-null user, constructs a ProfilePopup for that
 * user in the fragment's context. A null user or an unsuccessful response shows nothing, and a
 * failure only prints the stack trace.
 */
package app.profile2

import app.profile.ProfilePopup
import com.bs.doostino.app.model.ProfileResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Callback to handle the result of the profile info request. */
class ProfileCallback(private val fragment: LikersFragment) : Callback<ProfileResponse> {

    override fun onResponse(call: Call<ProfileResponse>, response: Response<ProfileResponse>) {
        if (response.isSuccessful && response.body() != null) {
            val user = response.body()!!.user ?: return
            ProfilePopup(
                fragment.requireContext(), user
            )
        }
    }

    override fun onFailure(call: Call<ProfileResponse>, t: Throwable) {
        t.printStackTrace()
    }
}

/*
 * Stores the user from a successful, non-empty profile reply in MainActivity.profileUser; failed
 * or empty replies leave the previous value unchanged.
 */
package app.listeners

import com.bs.doostino.app.activity.main.MainActivity
import com.bs.doostino.app.model.ProfileResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProfileCallback(private val activity: MainActivity) : Callback<ProfileResponse> {
    override fun onResponse(
        call: Call<ProfileResponse>,
        response: Response<ProfileResponse>
    ) {
        if (response.isSuccessful && response.body() != null) {
            val result = response.body()
            activity.profileUser = result!!.user
        }
    }

    /**
     * Failures are ignored, with no retry or logging.
     */
    override fun onFailure(call: Call<ProfileResponse>, t: Throwable) {
    }
}

/*
 * Flips the viewed profile's like flag once the like request answers, and mirrors the new value on
 * the like button.
 */
package app.profile

import com.bs.doostino.app.model.StatusResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LikeCallback(private val sheet: ProfilePopup) : Callback<StatusResponse> {
    override fun onFailure(call: Call<StatusResponse>, t: Throwable) = t.printStackTrace()

    override fun onResponse(call: Call<StatusResponse>, response: Response<StatusResponse>) {
        // The flag is inverted locally, and nothing is read from the response.
        sheet.profile!!.isLiked = !sheet.profile!!.isLiked!!
        sheet.binding.likeButton.isChecked = sheet.profile!!.isLiked!!
    }
}

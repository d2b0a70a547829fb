/*
 * Fills the call screen's avatar images and name labels from a profile request. A successful
 * response loads the user's avatar at two sizes and puts the name in both name fields.
 */
package app.call

import android.widget.ImageView

import com.bs.doostino.app.call.CallActivity
import com.bs.doostino.app.model.ProfileResponse
import com.bs.doostino.app.model.Users

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import app.dialogs.listeners.ViewUtils

class ProfileCallback(val activity: CallActivity) : Callback<ProfileResponse> {


    override fun onResponse(call: Call<ProfileResponse?>, response: Response<ProfileResponse?>) {
        if (response.isSuccessful) {
            // A successful response whose body or user is null leaves the views unchanged.
            val user = response.body()?.user ?: return

            val imgAvatar: ImageView = activity.binding.imgAvatar
            ViewUtils.loadAvatar(
                imgAvatar,
                user,
                Users.AvatarSize.Default,
                false
            )
            val imgAvatarBlur: ImageView = activity.binding.imgAvatar2
            ViewUtils.loadAvatar(
                imgAvatarBlur,
                user,
                Users.AvatarSize.Avatar256,
                false
            )
            activity.binding.txtUserName.text = user.name
            activity.binding.txtUserName2.text = user.name

        }
    }

    /**
     * On failure nothing is shown, and the views keep whatever they held before.
     */
    override fun onFailure(call: Call<ProfileResponse?>, t: Throwable) {
    }
}

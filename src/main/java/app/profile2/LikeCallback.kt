/*
 * Finishes a like or dislike request for a liker row. A failed call is only recorded with
 * Crashlytics. Any response shows a message, flips the shared liker object's isLiked flag in place
 * and retints the given button, so the next tap on that row sends the opposite action.
 */
package app.profile2

import android.content.res.ColorStateList
import android.view.View

import androidx.core.view.ViewCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.dialogs.listeners.ViewUtils

import com.bs.doostino.app.model.StatusResponse
import com.bs.doostino.app.model.Users
import com.std.doostino.app.R

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LikeCallback(
    private val fragment: LikersFragment,
    private val liker: Users.User,
    private val button: View
) : Callback<StatusResponse> {
    override fun onFailure(call: Call<StatusResponse>, t: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(t)
    }

    override fun onResponse(
        call: Call<StatusResponse>,
        response: Response<StatusResponse>
    ) {
        val context = fragment.requireActivity()
        // The message is chosen before the flip below, so it names the action just done: a liker
        // that was liked gets the dislike text.
        ViewUtils.showMessage(
            context, if (liker.isLiked) "دیسلایک شد" else "لایک شد"
        )
        liker.isLiked = !liker.isLiked

        val tint: ColorStateList = fragment.resources.getColorStateList(
            when (liker.isLiked) {
                true -> R.color.red_900
                else -> R.color.color_gray
            }
        )
        ViewCompat.setBackgroundTintList(button, tint)
    }
}

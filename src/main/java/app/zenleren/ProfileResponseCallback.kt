package app.zenleren

import com.bs.doostino.app.activity.admin.zenleren.ZenleRenActivity
import com.bs.doostino.app.model.ProfileResponse
import app.profile.ProfilePopup
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.google.firebase.crashlytics.FirebaseCrashlytics

internal class ProfileResponseCallback(
    private val activity: ZenleRenActivity
) : Callback<ProfileResponse> {
    override fun onFailure(
        call: Call<ProfileResponse>,
        t: Throwable
    ) {
        FirebaseCrashlytics.getInstance().recordException(t)
    }

    override fun onResponse(
        call: Call<ProfileResponse>,
        response: Response<ProfileResponse>
    ) {
        // A popup appears only for a successful response with a body. A null user then shows
        // no popup.
        if (response.isSuccessful && response.body() != null) {
            val user = response.body()!!
                .user ?: return
            // Fails if the activity's binding has not been initialized yet.
            activity.binding
            ProfilePopup(
                activity, user
            )
        }
    }
}

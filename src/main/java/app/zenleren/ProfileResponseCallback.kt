package app.zenleren

import androidx.fragment.app.m_2
import com.bs.doostino.app.activity.admin.zenleren.ZenleRenActivity
import com.bs.doostino.app.model.ProfileResponse
import app.profile.ProfilePopup
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.functions.FailureHandler

internal class ProfileResponseCallback(
    private val activity: ZenleRenActivity
) : Callback<ProfileResponse> {
    override fun onFailure(
        call: Call<ProfileResponse>,
        t: Throwable
    ) {
        FailureHandler.handle(call, "call", t, "t", t)
    }

    override fun onResponse(
        call: Call<ProfileResponse>,
        response: Response<ProfileResponse>
    ) {
        // A popup appears only for a successful response with a body. A null user then throws at
        // the !! below.
        if (m_2.d(call, "call", response, "response") && response.body() != null) {
            val user = response.body()!!
                .getUser()
            // Fails if the activity's binding has not been initialized yet.
            activity.binding
            ProfilePopup(
                activity, user!!
            )
        }
    }
}

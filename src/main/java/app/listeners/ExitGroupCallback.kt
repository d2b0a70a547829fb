/*
 * Retrofit callback for an exit-group request: on an HTTP success it clears the stored
 * "exit_from_group" preference, and on a transport failure it reports the error to Crashlytics.
 */
package app.listeners

import com.bs.doostino.app.PreferenceStore
import com.bs.doostino.app.activity.main.MainActivity
import com.bs.doostino.app.model.StatusResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ExitGroupCallback(
    private val activity: MainActivity
) :
    Callback<StatusResponse> {
    override fun onResponse(
        call: Call<StatusResponse>,
        response: Response<StatusResponse>
    ) {
        // Non-2xx responses leave the stored value as it was.
        if (response.isSuccessful) {
            PreferenceStore.putString(activity, "exit_from_group", "")
        }
    }

    override fun onFailure(call: Call<StatusResponse>, t: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(t)
    }
}

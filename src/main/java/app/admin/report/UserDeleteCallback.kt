/*
 * Runs an optional action when the server confirms a deletion, and logs transport failures to
 * Crashlytics.
 */
package app.admin.report

import com.bs.doostino.app.model.StatusResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserDeleteCallback(private val onSuccess: (() -> Unit)?) : Callback<StatusResponse> {
    override fun onResponse(call: Call<StatusResponse>, response: Response<StatusResponse>) {
        // Only an HTTP success whose body reports operation "success" counts; a null onSuccess or
        // any other reply changes nothing.
        if (response.isSuccessful && response.body()!!.operation == "success") {
            onSuccess?.invoke()
        }
    }

    override fun onFailure(call: Call<StatusResponse>, t: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(t)
    }
}

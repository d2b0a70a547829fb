/*
 * Records a finished upgrade in preferences: UpgradeFCM is set to true only when the reply is 2xx
 * and its operation is "success".
 */
package app.listeners

import com.bs.doostino.app.PreferenceStore
import com.bs.doostino.app.activity.main.MainActivity
import com.bs.doostino.app.model.StatusResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpgradeCallback(private val activity: MainActivity) : Callback<StatusResponse> {
    /**
     * Failures leave UpgradeFCM untouched, so it keeps any earlier value.
     */
    override fun onFailure(call: Call<StatusResponse>, t: Throwable) {}

    override fun onResponse(call: Call<StatusResponse>, response: Response<StatusResponse>) {
        if (response.isSuccessful) {
            val statusResponse = response.body()!!
            if (statusResponse.operation == "success") {
                PreferenceStore.putBoolean(activity, "UpgradeFCM", true)
            }
        }
    }
}

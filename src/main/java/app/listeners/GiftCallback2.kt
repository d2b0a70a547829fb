/*
 * Retrofit callback for a gift response: it sets the "register" flag on any response, and when a
 * successful body reports a positive gift it posts LoadProfileEvent on the default EventBus so
 * that subscribers reload the profile.
 */
package app.listeners

import com.bs.doostino.app.PreferenceStore
import com.bs.doostino.app.activity.main.MainActivity
import com.bs.doostino.app.event.LoadProfileEvent
import com.bs.doostino.app.model.GiftResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GiftCallback2(
    private val activity: MainActivity
) :
    Callback<GiftResponse> {
    override fun onResponse(
        call: Call<GiftResponse>,
        response: Response<GiftResponse>
    ) {
        // This is set before the success check, so error responses set it too; only onFailure
        // leaves it untouched.
        PreferenceStore.putBoolean(activity, "register", true)
        if (response.isSuccessful) {
            if (response.body()!!.gift > 0) {
                EventBus.getDefault().post(LoadProfileEvent())
            }
        }
    }

    override fun onFailure(call: Call<GiftResponse>, t: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(t)
    }
}

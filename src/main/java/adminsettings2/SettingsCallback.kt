/*
 * After a setting is saved, requests the whole settings list again, with AppSettingsCallback
 * handling the reply, and shows a "saved" toast.
 */
package adminsettings2

import app.dialogs.listeners.ViewUtils
import app.network.ApiClient
import com.bs.doostino.app.AppSettingsCallback
import com.bs.doostino.app.activity.admin.settings.AdminSettingActivity
import com.bs.doostino.app.model.StatusResponse
import com.bs.doostino.app.myApplication
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Reloads the app settings and confirms to the user once a setting has been saved. */
class SettingsCallback(private val activity: AdminSettingActivity) :
    Callback<StatusResponse> {

    override fun onResponse(call: Call<StatusResponse>, response: Response<StatusResponse>) {
        // An unsuccessful HTTP response ends here, so the settings are not reloaded and no toast
        // appears.
        if (!response.isSuccessful) return
        myApplication()
        ApiClient.getApiCalls(myApplication.context).AppSettings().enqueue(AppSettingsCallback())
        ViewUtils.showToast(activity, "ذخیره شد.")
    }

    /**
     * Network failures are ignored, so the user gets no message at all.
     */
    override fun onFailure(call: Call<StatusResponse>, t: Throwable) {}
}

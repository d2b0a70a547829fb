/*
 * Runs after the profile edit is sent. A successful reply bumps the saved-profile counter for
 * accounts that are not admins and posts LoadProfileEvent. It then refetches the profile through
 * ProfileFetchCallback and shows a success dialog. A failed request only prints its stack trace.
 */
package com.bs.doostino.app.activity.profile

import app.chat.SuccessDialogAction
import com.bs.doostino.app.AppUtils
import com.bs.doostino.app.PreferenceStore
import com.bs.doostino.app.event.LoadProfileEvent
import com.bs.doostino.app.model.StatusResponse
import com.std.doostino.app.R
import app.network.ApiClient
import app.listeners.StatusCallback
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class SaveProfileCallback(private val activity: ProfileEditActivity) : Callback<StatusResponse?> {
    private val showAvatarNote = false
    override fun onFailure(call: Call<StatusResponse?>, t: Throwable) {
        t.printStackTrace()
    }

    override fun onResponse(call: Call<StatusResponse?>, response: Response<StatusResponse?>) {
        // Any 2xx reply counts as saved; the StatusResponse body is not checked.
        if (response.isSuccessful) {
            val context = activity
            if (!PreferenceStore.getProfile(context).isAdmin()) {
                // The new count is the stored value plus one; for example, a stored 4 sends "5".
                val savedProfileCount = PreferenceStore.getProfile(context).getConfigAsInt("saved_profile_count") + 1
                // The counter update runs on its own, and StatusCallback handles its reply without
                // holding up the dialog below.
                ApiClient.getApiCalls(context).ProfileSetConfig("saved_profile_count", savedProfileCount.toString()).enqueue(StatusCallback())
            }
            EventBus.getDefault().post(LoadProfileEvent())
            // Refetches the full profile, so the stored copy comes from the server after the edit.
            ApiClient.getApiCalls(context).profile().enqueue(ProfileFetchCallback(context))
            var message: String = context.getString(R.string.saved)
            if (showAvatarNote) {
                message += "\n\u0641\u0627\u06cc\u0644 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0622\u067e\u0644\u0648\u062f \u0634\u062f.\n \u0628\u0639\u062f \u0627\u0632 \u062a\u0627\u06cc\u06cc\u062f \u062a\u0635\u0648\u06cc\u0631 \u0628\u0627 \u0627\u0644\u06af\u0648\u0631\u06cc\u062a\u0645\u200c\u0647\u0627\u06cc \u067e\u06cc\u0634\u0631\u0641\u062a\u0647\u060c \u062a\u063a\u06cc\u0631\u0627\u062a \u0622\u0648\u0627\u062a\u0627\u0631 \u0634\u0645\u0627 \u0627\u0639\u0645\u0627\u0644 \u0645\u06cc\u200c\u06af\u0631\u062f\u062f \u0648 \u0628\u0647 \u0627\u0637\u0644\u0627\u0639 \u0634\u0645\u0627 \u062e\u0648\u0627\u0647\u062f \u0631\u0633\u06cc\u062f."
            }
            AppUtils.showStyledDialog(context, context.getString(R.string.continuee), context.getString(R.string.profile), message, SuccessDialogAction(context, 3), R.drawable.dialog_success)
        }
    }
}

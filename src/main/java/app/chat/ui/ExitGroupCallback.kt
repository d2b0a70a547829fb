package app.chat.ui

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.bs.doostino.app.PreferenceStore
import com.bs.doostino.app.activity.chat.ChatActivity
import com.bs.doostino.app.event.ChatRoomRefresh
import com.bs.doostino.app.model.StatusResponse
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ExitGroupCallback(private val activity: ChatActivity) : Callback<StatusResponse> {
    override fun onFailure(call: Call<StatusResponse>, t: Throwable) { FirebaseCrashlytics.getInstance().recordException(t) }
    override fun onResponse(call: Call<StatusResponse>, response: Response<StatusResponse>) {
        // An empty string is written under this key on any successful response; the chat list
        // then loads again without the group.
        if (response.isSuccessful) {
            PreferenceStore.putString(activity, "exit_from_group", "")
            EventBus.getDefault().post(ChatRoomRefresh())
        }
    }
}

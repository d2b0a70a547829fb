/*
 * Handles the server reply to removing a chat room. On success it drops the row at the given
 * position, updates the empty view and posts RefreshDeletedChatroomEvent. Failures are recorded to
 * Crashlytics and leave the list untouched.
 */
package privatechat

import android.view.View
import com.bs.doostino.app.activity.privatechats.UserPrivateChatFragment
import com.bs.doostino.app.event.RefreshDeletedChatroomEvent
import com.bs.doostino.app.model.StatusResponse
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Callback invoked when a room change is sent. */
class RoomRemoveCallback(
    val fragment: UserPrivateChatFragment,
    val position: Int,
) : Callback<StatusResponse> {
  override fun onResponse(call: Call<StatusResponse>, response: Response<StatusResponse>) {
    if (!response.isSuccessful) return
    // Any exception, such as a stale position, stops the remaining steps, so the empty view update
    // and the event are skipped too.
    try {
      fragment.adapter.items.removeAt(position)
      fragment.adapter.notifyItemRemoved(position)
      fragment.binding.empty.visibility =
          if (fragment.adapter.items.isEmpty()) View.VISIBLE else View.GONE
      EventBus.getDefault().post(RefreshDeletedChatroomEvent())
    } catch (e: Exception) {
      // no-op
    }
  }

  override fun onFailure(call: Call<StatusResponse>, e: Throwable) {
    FirebaseCrashlytics.getInstance().recordException(e)
  }
}

/*
 * Handles the server reply to a chat room request from the private chat list. On a successful
 * reply it posts ChatRoomRefresh, shows a confirmation message on the host activity and removes
 * the row at the given position. Failures are only recorded to Crashlytics.
 */
package privatechat

import android.view.View
import com.bs.doostino.app.activity.privatechats.UserPrivateChatFragment
import com.bs.doostino.app.event.ChatRoomRefresh
import com.bs.doostino.app.model.StatusResponse
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.dialogs.listeners.ViewUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Callback invoked when a room change is sent. */
class ChatRoomActionCallback(
    val fragment: UserPrivateChatFragment,
    val position: Int,
) : Callback<StatusResponse> {
  val refresh: Boolean = true

  override fun onResponse(call: Call<StatusResponse>, response: Response<StatusResponse>) {
    // Non-2xx replies do nothing: there is no event, message or removal.
    if (!response.isSuccessful) return
    if (refresh) {
      EventBus.getDefault().post(ChatRoomRefresh())
      // activity is null once the fragment is detached, and in that case the message is skipped.
      fragment.activity?.let { activity ->
        ViewUtils.showMessage(
            activity,
            "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u062a\u0627\u06cc\u06cc\u062f \u0634\u062f.\n\u0628\u0647 \u0644\u06cc\u0633\u062a \u0686\u062a\u200c\u0647\u0627 \u0627\u0646\u062a\u0642\u0627\u0644 \u062f\u0627\u062f\u0647 \u0634\u062f",
        )
      }
      // The position was captured when the request was made, so an out-of-range index throws here
      // and runCatching swallows it.
      runCatching {
        fragment.adapter.items.removeAt(position)
        fragment.adapter.notifyItemRemoved(position)
      }
    } else {
      fragment.binding.empty.visibility =
          if (fragment.adapter.items.isEmpty()) View.VISIBLE else View.GONE
    }
  }

  override fun onFailure(call: Call<StatusResponse>, t: Throwable) {
    FirebaseCrashlytics.getInstance().recordException(t)
  }
}

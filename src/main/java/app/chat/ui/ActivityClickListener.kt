/*
 * Forwards any click on the view it is attached to into the chat activity's `onActionClick()`.
 */
package app.chat.ui

import android.view.View
import com.bs.doostino.app.activity.chat.ChatActivity

class ActivityClickListener(private val activity: ChatActivity) : View.OnClickListener {
    override fun onClick(v: View) { activity.onActionClick() }
}

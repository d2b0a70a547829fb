/*
 * Keeps the scroll-down button in step with the list position on every scroll.
 */
package app.chat.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bs.doostino.app.activity.chat.ChatActivity

class ScrollListener(private val activity: ChatActivity) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        activity.runOnUiThread {
            // The button shows whenever the first visible item is past position 0, meaning the top
            // item has scrolled out of view.
            activity.binding.scrollDownButton.visibility = if (activity.layoutManager!!.findFirstVisibleItemPosition() > 0) View.VISIBLE else View.GONE
            activity.binding.scrollDownButton.parent.requestLayout()
        }
        // Any exception from the activity's scroll hook is swallowed, so scrolling continues.
        try { ChatActivity.onListScrolled(activity) } catch (ignored: Exception) {}
    }
}

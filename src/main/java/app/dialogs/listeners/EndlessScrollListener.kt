/*
 * Scroll listener that fires its callback when a downward scroll reaches the list's bottom.
 */
package app.dialogs.listeners

import androidx.recyclerview.widget.RecyclerView

/** Runs [onEnd] each time a list is scrolled down to its end, to load the next page. */
class EndlessScrollListener(private val onEnd: () -> Unit) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // dy > 0 skips upward scrolls and the dy 0 calls made after layout, and direction 1 means
        // downward.
        if (dy > 0 && !recyclerView.canScrollVertically(1)) onEnd()
    }
}

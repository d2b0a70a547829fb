/*
 * Jumps to item 1, then scrolls one pixel sideways so scroll listeners run and can lay out the
 * centre card.
 */
package app.common

import androidx.recyclerview.widget.RecyclerView

/**
 * A step run on a view once it is laid out. Kind 3 brings the shop's carousel to its first real
 * package, past the blank one at the start, and nudges it so the centre card is scaled up.
 */
class ViewRunnable(val view: RecyclerView, val kind: Int) : Runnable {
    override fun run() {
        view.scrollToPosition(1)
        view.smoothScrollBy(1, 0)
    }
}

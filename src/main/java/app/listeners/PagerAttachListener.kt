/*
 * Once attached to a window, unregisters itself so it runs only once, then jumps without animation
 * to the last page.
 */
package app.listeners

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.layout.binding.MainContentBinding

class PagerAttachListener(
    private val view: ViewPager2,
    private val pagerAdapter: MainContentBinding,
    private val pages: List<*>
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view1: View) {
        view.removeOnAttachStateChangeListener(this)
        // The last index is pages.size - 1, e.g. 3 pages select item 2.
        pagerAdapter.viewPager.setCurrentItem(pages.size - 1, false)
    }

    override fun onViewDetachedFromWindow(view: View) {}
}

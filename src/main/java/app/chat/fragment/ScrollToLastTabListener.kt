/*
 * Moves the pager to its last page without animation on the first attach; with 3 pages, that is
 * item 2.
 */
package app.chat.fragment

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.layout.binding.ChatRoomsTabsBinding

/**
 * Moves the chat lists' pager to its last page (the chats) once it is attached.
 */
class ScrollToLastTabListener(
    private val viewPager: ViewPager2,
    private val binding: ChatRoomsTabsBinding,
    private val pages: List<*>
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) {
        // Only the first attach moves the pager.
        viewPager.removeOnAttachStateChangeListener(this)
        binding.viewPager.setCurrentItem(pages.size - 1, false)
    }

    override fun onViewDetachedFromWindow(view: View) {}
}

/*
 * Jumps the pager straight to the selected tab's index without a smooth scroll; unselecting and
 * reselecting a tab do nothing.
 */
package app.chat.fragment

import app.layout.binding.ChatRoomsTabsBinding
import com.google.android.material.tabs.TabLayout

/**
 * Keeps the chat lists' pager on the selected tab; the pager does not swipe by itself.
 */
class TabSelectionListener(
    private val binding: ChatRoomsTabsBinding,
    private val fragment: MainFragment
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        binding.viewPager.setCurrentItem(tab.position, false)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}

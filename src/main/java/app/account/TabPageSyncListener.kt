package app.account

import app.layout.binding.LikeAndViewBinding
import com.google.android.material.tabs.TabLayout

/**
 * Listener that synchronizes a TabLayout with a ViewPager2:
 * - When a tab is selected, the ViewPager2 switches to the corresponding page.
 * - The other two callbacks do nothing.
 */
class TabPageSyncListener(
    private val binding: LikeAndViewBinding,
    private val fragment: LikeAndViewFragment
) : TabLayout.OnTabSelectedListener {

    override fun onTabUnselected(tab: TabLayout.Tab) = Unit

    /** Moves the ViewPager2 to the tab selected in the fragment's tab layout. */
    override fun onTabSelected(tab: TabLayout.Tab) {
        // The position comes from the fragment's current binding, not the tab argument. Without
        // smooth scrolling the pager jumps straight there.
        binding.viewPager.setCurrentItem(
            binding.let { fragment.binding }.tabLayout.selectedTabPosition,
            /* smoothScroll = */ false
        )
    }

    override fun onTabReselected(tab: TabLayout.Tab) = Unit
}

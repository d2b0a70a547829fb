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
) : TabLayout.d_2 {

    override fun a() = Unit

    /** Moves the ViewPager2 to the tab selected in the fragment's tab layout. */
    override fun b(tab: TabLayout.Tab) {
        // The position comes from the fragment's current binding, not the tab argument. Without
        // smooth scrolling the pager jumps straight there.
        binding.viewPager.b(
            binding.let { fragment.binding }.tabLayout.selectedTabPosition,
            /* smoothScroll = */ false
        )
    }

    override fun c() = Unit
}

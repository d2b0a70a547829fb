package app.listeners

import com.bs.doostino.app.activity.main.MainActivity
import com.google.android.material.tabs.TabLayout
import app.layout.binding.MainContentBinding

/**
 * Keeps the pager in step with the selected tab.
 */
class TabSelectedListener(private val activity: MainActivity, private val pagerAdapter: MainContentBinding) :
    TabLayout.d_2 {
    override fun a() {}

    override fun b(tab: TabLayout.Tab) {
        val position = activity.binding.content.tabLayout.selectedTabPosition
        // The badge on the newly selected tab is cleared to zero.
        activity.updateTabBadge(position, 0)
        // The page is switched with the position read from the tab layout itself.
        pagerAdapter.viewPager.b(position, false)
    }

    override fun c() {}
}

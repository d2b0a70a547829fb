/*
 * When a tab is selected, clears its badge count and switches the pager to the same position
 * without animation; the position is read from the activity's tab layout, not from the tab passed
 * in.
 */
package app.listeners

import com.bs.doostino.app.activity.main.MainActivity
import com.google.android.material.tabs.TabLayout
import app.layout.binding.MainContentBinding

class TabSelectedListener(private val activity: MainActivity, private val pagerAdapter: MainContentBinding) :
    TabLayout.OnTabSelectedListener {
    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabSelected(tab: TabLayout.Tab) {
        val position = activity.binding.content.tabLayout.selectedTabPosition
        activity.updateTabBadge(position, 0)
        pagerAdapter.viewPager.setCurrentItem(position, false)
    }

    override fun onTabReselected(tab: TabLayout.Tab) {}
}

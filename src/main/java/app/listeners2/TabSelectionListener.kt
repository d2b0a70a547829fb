/*
 * Keeps a view pager in step with the report activity's tab strip: selecting a tab jumps the pager
 * to that position, and unselect and reselect do nothing.
 */
package app.listeners2

import app.layout.binding.TabbedPagerBinding
import com.bs.doostino.app.activity.admin.report.AdminReportActivity
import com.google.android.material.tabs.TabLayout

class TabSelectionListener(
    @JvmField val viewPagerWrapper: TabbedPagerBinding,
    @JvmField val activity: AdminReportActivity
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Navigate ViewPager to match the selected tab
        viewPagerWrapper.viewPager.setCurrentItem(activity.binding.tabLayout.selectedTabPosition, false)

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // No-op
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        // No-op
    }
}

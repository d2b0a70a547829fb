/*
 * Sets up a tabbed pager: a FragmentListAdapter holds the two report fragments in tab order,
 * swiping between pages is turned off, and TabSelectionListener, given the binding and this
 * activity, follows the tab bar.
 */
package com.bs.doostino.app.activity.admin.report

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.adapter.FragmentListAdapter
import app.admin.report.ReportListFragment
import app.admin.report.UserReportListFragment
import app.layout.binding.TabbedPagerBinding
import app.listeners2.ActionClickListener
import app.listeners2.TabSelectionListener

/** Admin reports, in two tabs: reports of messages in groups, and reports of users. */
class AdminReportActivity : AppCompatActivity() {

    lateinit var binding: TabbedPagerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TabbedPagerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener(ActionClickListener(this, 0))

        // The list order fixes the page indexes: 0 is ReportListFragment, 1 is
        // UserReportListFragment.
        binding.viewPager.adapter = FragmentListAdapter(listOf(ReportListFragment(), UserReportListFragment()), this)
        // With user input off, a swipe cannot change the page; only code that sets the current
        // item can.
        binding.viewPager.isUserInputEnabled = false
        binding.tabLayout.addOnTabSelectedListener(TabSelectionListener(binding, this))
    }
}

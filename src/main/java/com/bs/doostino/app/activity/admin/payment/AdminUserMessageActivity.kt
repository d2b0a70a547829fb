/*
 * Shows one user's messages, with the tab deciding which kind. loadPage maps tab position 1 to
 * private and any other position to group, sends page and the profile id, and passes the reply to
 * UserMessagesCallback, which receives this activity. Changing tab or pulling to refresh goes
 * through reload, which resets page to 1 first. LoadNextMessagePageAction handles end-of-list
 * scrolls.
 */
package com.bs.doostino.app.activity.admin.payment

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.ChatRoomAdapter
import app.admin.list.LoadNextMessagePageAction
import app.admin.list.MultiClickListener
import app.admin.list.UserMessageBinder
import app.admin.list.UserMessageViewHolderFactory
import app.admin.list.UserMessagesCallback
import app.dialogs.listeners.EndlessScrollListener
import app.dialogs.listeners.ViewUtils
import app.layout.binding.AdminUserMessageBinding
import app.network.ApiClient
import app.viewholder.ItemViewHolder
import com.bs.doostino.app.model.AdminUserMessageResponse
import com.bs.doostino.app.model.Users
import com.google.android.material.tabs.TabLayout

/**
 * For an admin: the messages a user (extra "Profile") sent, in group chats or in private chats by
 * tab, a page at a time; a group message can be reported from its row.
 */
class AdminUserMessageActivity : AppCompatActivity() {

    lateinit var binding: AdminUserMessageBinding
    lateinit var adapter: ChatRoomAdapter<AdminUserMessageResponse.Message, ItemViewHolder>
    lateinit var profile: Users.User
    /**
     * 1-based page; reload sets it back to 1, and no code in this class raises it.
     */
    var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AdminUserMessageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        profile = intent.getSerializableExtra("Profile") as Users.User
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener(MultiClickListener(this, 0))
        binding.titleText.text = profile.name

        adapter = ChatRoomAdapter(UserMessageViewHolderFactory.FACTORY, UserMessageBinder(this))
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(EndlessScrollListener(LoadNextMessagePageAction(this)))
        binding.refreshLayout.setOnRefreshListener { reload() }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Only a new selection reloads; tapping the current tab again does nothing.
            override fun onTabSelected(tab: TabLayout.Tab?) = reload()
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        loadPage()
    }

    private fun reload() {
        // Reset first, so loadPage sends page 1 for the newly chosen tab instead of continuing the
        // old tab's count.
        page = 1
        loadPage()
    }

    /** Loads the current page of the selected tab's messages. */
    fun loadPage() {
        // Nothing in this class hides the spinner; the reply is handed to UserMessagesCallback.
        ViewUtils.show(binding.progress.progressLayout)
        // For example, the first tab (0) gives group and the second (1) gives private; with no tab
        // selected, TabLayout reports -1, which also gives group.
        val type = if (binding.tabLayout.selectedTabPosition == 1) "private" else "group"
        ApiClient.getApiCalls(this).adminUsersMessage(page, profile.id, type).enqueue(UserMessagesCallback(this))
    }
}

/*
 * Shows the admin's support chat rooms in a two-tab list and loads them a page at a time from the
 * admin chat endpoint. Each response carries both the chats and the new supports lists, and the
 * tab selected when it arrives decides which list is shown. Page 1 replaces the adapter's items
 * and any later page appends to them, and the empty view follows the adapter's count. Refreshing,
 * changing tabs and resuming all reset the page to 1 before reloading, while retryLoad reloads
 * whatever page is current. TabType holds the two tab positions used for that choice.
 */
package com.bs.doostino.app.activity.admin

import app.adapters.ChatRoomAdapter
import swipe.SwipeActionListener
import adminchat.PaginationScrollListener
import adminchat.RoomClickListener
import adminchat.RoomViewHolderFactory
import android.os.Bundle
import android.view.View
import androidx.annotation.IntDef
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.ButterKnife
import com.bs.doostino.app.activity.BaseActivity
import com.bs.doostino.app.model.AdminChatResponse2
import com.bs.doostino.app.model.ChatRoom
import com.google.android.material.tabs.TabLayout
import com.std.doostino.app.databinding.ActivityAdminMessageBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.chat.holders.ChatRoomViewHolder
import app.network.ApiClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.images.SwipeCallback
import app.dialogs.listeners.EndlessScrollListener
import app.dialogs.listeners.ViewUtils

class AdminChatSupportActivity : BaseActivity() {

    lateinit var binding: ActivityAdminMessageBinding
    lateinit var adapter: ChatRoomAdapter<ChatRoom, ChatRoomViewHolder>
    private lateinit var itemTouchHelper: ItemTouchHelper
    /**
     * The page sent to adminChatSupport2; page 1 replaces the list, and any higher page appends to
     * it.
     */
    var page = 1

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Reloads the current page without resetting page to 1.
     */
    override fun retryLoad() {
        loadChats()

    }

    fun loadChats() {
        // The bottom progress panel is shown for every load and is hidden again only by a
        // successful response.
        ViewUtils.show(binding.moreProgress.progressLayout)

        ApiClient.getApiCalls(
            this
        ).adminChatSupport2(page).enqueue(object : Callback<AdminChatResponse2> {
            // On failure, the refresh spinner and the progress panel stay as they were; only the
            // base loading state is shown and the error is sent to Crashlytics.
            override fun onFailure(call: Call<AdminChatResponse2>, t: Throwable) {
                showLoading(true)
                FirebaseCrashlytics.getInstance().recordException(t)

            }

            override fun onResponse(
                call: Call<AdminChatResponse2>,
                response: Response<AdminChatResponse2>
            ) {
                when {
                    response.isSuccessful && response.body() != null -> {
                        showErrorDetails(false, response, call.request())

                        binding.refreshLayout.isRefreshing = false
                        ViewUtils.hide(binding.moreProgress.progressLayout)

                        // The tab is read when the reply arrives, not when the request was sent,
                        // so a tab switch during a request fills the new tab with its own list
                        // from this response.
                        val chatRooms: List<ChatRoom> = when (binding.tabLayout.selectedTabPosition) {
                            TabType.CHATS -> {
                                response.body()!!.chats
                            }
                            TabType.NEW_SUPPORTS -> {
                                response.body()!!.newSupports
                            }
                            else -> {
                                emptyList()
                            }
                        }
                        val displayItems = ArrayList<ChatRoom>()
                        // Deleted rooms are dropped only on the new supports tab, and the chats
                        // tab keeps every room. Example: rooms A (deleted) and B give [B] on new
                        // supports and [A, B] on chats.
                        chatRooms.forEach {
                            if (!it.isDeleted && binding.tabLayout.selectedTabPosition == TabType.NEW_SUPPORTS) {
                                displayItems.add(it)
                            } else {
                                if (binding.tabLayout.selectedTabPosition == TabType.CHATS) {
                                    displayItems.add(it)
                                }
                            }
                        }

                        // Replacing on page 1 keeps rooms from the previous tab, or from before a
                        // refresh, out of the list.
                        when (page) {
                            1 -> {
                                adapter.setItems(displayItems)
                            }
                            else -> {
                                adapter.addItems(displayItems)
                            }
                        }
                        // The adapter's total count is used, so a later page with no rooms keeps
                        // the earlier rooms and the empty view hidden.
                        val emptyVisibility = if (adapter.itemCount == 0) {
                            View.VISIBLE
                        } else
                            View.GONE
                        binding.empty.visibility = emptyVisibility
                    }
                    else -> {
                        // An unsuccessful reply or one without a body also leaves the refresh
                        // spinner and the progress panel as they were.
                        showErrorDetails(true, response, call.request())

                    }
                }
            }

        })

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAdminMessageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ButterKnife.bind(this, binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener(app.click.BackClickListener(this, 0))


        binding.refreshLayout.setOnRefreshListener {
            page = 1
            loadChats()
        }
        adapter = ChatRoomAdapter(RoomViewHolderFactory, RoomClickListener(this), null, 12)
        binding.recyclerView.adapter = adapter

        binding.recyclerView.addOnScrollListener(
            EndlessScrollListener(PaginationScrollListener(this))
        )

        binding.recyclerView.setLayoutManager(LinearLayoutManager(this))
        val emptyVisibility = if (adapter.items.size == 0) {
            View.VISIBLE
        } else
            View.GONE

        binding.empty.visibility = emptyVisibility

        binding.recyclerView.adapter = adapter
        // The swipe helper starts attached, which matches tab 1 (new supports) being selected just
        // below.
        val itemTouchHelperCallback = SwipeCallback(this, SwipeActionListener(this, 1))
        itemTouchHelper =
            ItemTouchHelper(itemTouchHelperCallback)
        itemTouchHelper.attachToRecyclerView(binding.recyclerView)

        // The tab is selected before the listener is added, so this selection triggers no load;
        // the first load comes from onResume.
        binding.tabLayout.getTabAt(1)?.select()
        val listener = object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {}

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabSelected(tab: TabLayout.Tab) {
                // Swiping is only enabled outside the chats tab
                if (binding.tabLayout.selectedTabPosition == TabType.CHATS) {
                    itemTouchHelper.attachToRecyclerView(null)
                } else {
                    itemTouchHelper.attachToRecyclerView(binding.recyclerView)
                }
                // Resetting the page makes the newly selected tab start from its first page and
                // replace the old tab's rooms.
                page = 1
                loadChats()

            }
        }
        binding.tabLayout.addOnTabSelectedListener(listener)
    }

    override fun onResume() {
        super.onResume()
        // Every return to the screen reloads from page 1, which drops any pages loaded before.
        page = 1
        loadChats()
    }

}




/**
 * A source-only IntDef whose values are compared with selectedTabPosition, so the tab order in the
 * layout must match CHATS = 0 and NEW_SUPPORTS = 1.
 */
@Retention(AnnotationRetention.SOURCE)
@IntDef(value = [TabType.CHATS, TabType.NEW_SUPPORTS])
annotation class TabType {


    companion object {
        const val CHATS = 0
        const val NEW_SUPPORTS = 1
    }
}

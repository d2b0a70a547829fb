/*
 * Lists uploaded avatars for review through helper classes that each receive this activity.
 * AvatarViewHolderFactory and AvatarCardBinder build and fill the cards, AvatarAdapterCreator
 * reacts to end-of-list scrolls, and AvatarActionCallback handles the reply to an approve or
 * reject. Refreshing is resetList followed by loadAvatars, used both by swipe-to-refresh and by
 * BaseActivity's retryLoad hook. loadAvatars mirrors its state onto the progress bar, the refresh
 * spinner and the empty view found in onCreate.
 */
package com.bs.doostino.app.activity.admin.avatar

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.adapters.ChatRoomAdapter
import app.dialogs.builder.CallbackEvent
import app.dialogs.listeners.EndlessScrollListener
import app.listeners3.AvatarActionCallback
import app.listeners3.AvatarAdapterCreator
import app.listeners3.AvatarCardBinder
import app.listeners3.AvatarViewHolder
import app.listeners3.AvatarViewHolderFactory
import app.network.ApiClient
import com.bs.doostino.app.AppUtils
import com.bs.doostino.app.activity.BaseActivity
import com.bs.doostino.app.model.AdminUserAvatarResponse
import com.bs.doostino.app.model.Users
import com.std.doostino.app.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Admin review of the avatars users uploaded, a page at a time, oldest first: a card's accept
 * button approves it, a tap on the card asks whether to reject it or see the profile.
 */
class AdminAvatarsActivity : BaseActivity() {

    lateinit var adapter: ChatRoomAdapter<Users.User, AvatarViewHolder>
    /**
     * Page sent by loadAvatars and read again in its callback; resetList puts it back to 1.
     */
    var page = 1
    private lateinit var refreshLayout: SwipeRefreshLayout
    private lateinit var progressBar: View
    private lateinit var empty: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_admin_avatars)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)!!
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener(app.listeners3.ActionClickListener(this, 0))
        refreshLayout = findViewById(R.id.refreshLayout)!!
        progressBar = findViewById(R.id.progressBar)!!
        empty = findViewById(R.id.empty)!!

        adapter = ChatRoomAdapter(AvatarViewHolderFactory, AvatarCardBinder(this))
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)!!
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(EndlessScrollListener(AvatarAdapterCreator(this)))
        // Pull-to-refresh goes through retryLoad, so it clears the cards and restarts at page 1
        // like any other retry.
        refreshLayout.setOnRefreshListener { retryLoad() }
        loadAvatars()
    }

    /**
     * Order matters: loadAvatars reads page, which resetList must set to 1 first, or the refresh
     * would append a later page to an empty list.
     */
    override fun retryLoad() {
        resetList()
        loadAvatars()
    }

    fun resetList() {
        page = 1
        // Clearing before the reply arrives means no stale cards stay visible while page 1
        // reloads.
        adapter.clear()
    }

    /** Loads the current page: page 1 replaces the cards, a later page adds to them. */
    fun loadAvatars() {
        progressBar.visibility = View.VISIBLE
        // The asc argument sets the sort order; page is read here for the request and again in
        // onResponse to choose between replacing and appending.
        ApiClient.getApiCalls(this).adminUserAvatars(page, "asc").enqueue(object : Callback<AdminUserAvatarResponse> {
            override fun onResponse(call: Call<AdminUserAvatarResponse>, response: Response<AdminUserAvatarResponse>) {
                progressBar.visibility = View.GONE
                refreshLayout.isRefreshing = false
                val body = response.body()
                if (!response.isSuccessful || body == null) {
                    // An unsuccessful reply or null body stops here, leaving the current cards and
                    // the empty view as they were.
                    showErrorDetails(true, response, call.request())
                    return
                }
                showErrorDetails(false, response, call.request())
                if (page == 1) adapter.setItems(body.result) else adapter.addItems(body.result)
                empty.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
            }

            override fun onFailure(call: Call<AdminUserAvatarResponse>, t: Throwable) {
                progressBar.visibility = View.GONE
                refreshLayout.isRefreshing = false
                // A transport failure stops both spinners first, then hands over to BaseActivity's
                // showLoading(true).
                showLoading(true)
            }
        })
    }

    /** Approves or rejects the avatar of the card at position; the card goes once the server agrees. */
    fun changeAvatarStatus(position: Int, userId: String, action: String) {
        // The pending dialog is passed on to AvatarActionCallback together with the card's
        // position and the action, so the reply can be matched to the card that started it.
        val loader: CallbackEvent = AppUtils.showActionDialog(this, getString(R.string.pending), "", null, null, 0)
        ApiClient.getApiCalls(this).adminUserCheckAvatar(userId, action, null)
            .enqueue(AvatarActionCallback(loader, this, position, action))
    }
}

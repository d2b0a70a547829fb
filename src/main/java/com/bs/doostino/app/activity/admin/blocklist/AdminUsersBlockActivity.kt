/*
 * Builds a paged list of users from the admin block endpoint. UserRowFactory and UserRowBinder
 * make and fill each row, and LoadMoreHandler receives this activity and reacts to end-of-list
 * scrolls. loadUsers fetches the page held in page; its callback replaces the list when page is 1,
 * appends otherwise, then toggles the empty view. No progress indicator is shown, and failures
 * only reach Crashlytics.
 */
package com.bs.doostino.app.activity.admin.blocklist

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ChatRoomAdapter
import app.blocklist.ui.LoadMoreHandler
import app.blocklist.ui.UserRowBinder
import app.blocklist.ui.UserRowFactory
import app.dialogs.listeners.EndlessScrollListener
import app.network.ApiClient
import app.viewholder.ItemViewHolder
import com.bs.doostino.app.model.AdminUsersBlockResponse
import com.bs.doostino.app.model.Users
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.std.doostino.app.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** For an admin: the users who are restricted or deactivated, a page at a time. */
class AdminUsersBlockActivity : AppCompatActivity() {

    lateinit var adapter: ChatRoomAdapter<Users.User, ItemViewHolder>
    /**
     * Nothing in this class raises it; it is public, and loadUsers reads it both when sending and
     * again when the reply arrives.
     */
    var page = 1
    private lateinit var empty: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_users_block)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)!!
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { onBackPressed() }
        empty = findViewById(R.id.empty)!!

        adapter = ChatRoomAdapter(UserRowFactory, UserRowBinder(this))
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)!!
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(EndlessScrollListener(LoadMoreHandler(this)))
        loadUsers()
    }

    /** Loads the current page: page 1 replaces the rows, a later page adds to them. */
    fun loadUsers() {
        ApiClient.getApiCalls(this).adminUsersBlock(page, null).enqueue(object : Callback<AdminUsersBlockResponse> {
            override fun onResponse(call: Call<AdminUsersBlockResponse>, response: Response<AdminUsersBlockResponse>) {
                val body = response.body()
                // An unsuccessful reply or null body changes nothing, not even the empty view, so
                // a failed first page shows a blank list with no empty message.
                if (!response.isSuccessful || body == null) return
                // With page 1, setItems drops any old rows; with a later page, addItems appends,
                // for example page 2 adds its rows after page 1's.
                if (page == 1) adapter.setItems(body.users) else adapter.addItems(body.users)
                empty.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
            }

            override fun onFailure(call: Call<AdminUsersBlockResponse>, t: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(t)
            }
        })
    }
}

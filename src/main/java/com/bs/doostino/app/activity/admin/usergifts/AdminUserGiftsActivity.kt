/*
 * Shows the gifts one user received, a page at a time. onCreate reads the user from the intent,
 * puts their name in the title, wires up the list, and loads currentPage. GiftsReloadAction, given
 * this activity, is what the endless scroll listener runs for more rows. loadUserGifts uses
 * currentPage to decide whether a response replaces the rows or is added to them. After each
 * usable response, the empty view shows exactly when the adapter holds no rows.
 */
package com.bs.doostino.app.activity.admin.usergifts

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ChatRoomAdapter
import app.dialogs.listeners.EndlessScrollListener
import app.gifts.GiftRowBinder
import app.gifts.GiftRowFactory
import app.gifts.GiftsReloadAction
import app.network.ApiClient
import app.viewholder.ItemViewHolder
import com.bs.doostino.app.model.UserGiftResponse
import com.bs.doostino.app.model.Users
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.std.doostino.app.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** For an admin: the free coins a user (extra "Profile") was given, a page at a time. */
class AdminUserGiftsActivity : AppCompatActivity() {

    lateinit var adapter: ChatRoomAdapter<UserGiftResponse.Result, ItemViewHolder>
    lateinit var profile: Users.User
    /**
     * One-based. Page 1 replaces the list and any later page is appended to it.
     */
    var currentPage = 1
    private lateinit var empty: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_admin_user_gifts)
        // This is a non-null cast, so a missing "Profile" extra, or one that is not a Users.User,
        // throws here and onCreate does not finish.
        profile = intent.getSerializableExtra("Profile") as Users.User
        val toolbar = findViewById<Toolbar>(R.id.toolbar)!!
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { onBackPressed() }
        findViewById<TextView>(R.id.txtTitle)!!.text = profile.name
        // The empty view is looked up before the first load, because the response callback sets
        // its visibility.
        empty = findViewById(R.id.empty)!!

        adapter = ChatRoomAdapter(GiftRowFactory, GiftRowBinder)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)!!
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(EndlessScrollListener(GiftsReloadAction(this)))
        loadUserGifts()
    }

    /** Loads the current page: page 1 replaces the rows, a later page adds to them. */
    fun loadUserGifts() {
        // The second argument goes as null; the user's id selects whose gifts are listed.
        ApiClient.getApiCalls(this).AdminUserGifts(currentPage, null, profile.id).enqueue(object : Callback<UserGiftResponse> {
            override fun onResponse(call: Call<UserGiftResponse>, response: Response<UserGiftResponse>) {
                val body = response.body()
                // An unsuccessful or bodyless response returns before touching the rows or the
                // empty view, so both stay as they were.
                if (!response.isSuccessful || body == null) return
                if (currentPage == 1) adapter.setItems(body.results) else adapter.addItems(body.results)
                // For example, page 1 with no results shows the empty view, while a later empty
                // page keeps the earlier rows and leaves the view hidden.
                empty.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
            }

            override fun onFailure(call: Call<UserGiftResponse>, t: Throwable) {
                // A network failure is only recorded; the rows, the empty view and currentPage are
                // left unchanged.
                FirebaseCrashlytics.getInstance().recordException(t)
            }
        })
    }
}

/*
 * Shows a paged list of users tied to one profile. onCreate reads the Users.User from the Profile
 * extra, puts its name in the toolbar title, and builds rows inline from view_user_list_row with
 * name, registration date and a 256 avatar. The scroll listener raises page and calls loadUsers,
 * whose callback replaces the rows on page 1 and appends after that.
 */
package com.bs.doostino.app.activity.admin.imeiuser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ChatRoomAdapter
import app.dialogs.listeners.EndlessScrollListener
import app.dialogs.listeners.ViewUtils
import app.network.ApiClient
import app.profile.ProfilePopup
import app.viewholder.ItemViewHolder
import com.bs.doostino.app.activity.MultiActionClickListener2
import com.bs.doostino.app.model.IMEIUserResponse
import com.bs.doostino.app.model.Users
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.std.doostino.app.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * For an admin: the users who signed up on the same device (IMEI) as a user (extra "Profile"); a
 * tap on one shows their profile.
 */
class IMEIUserUserListActivity : AppCompatActivity() {

    lateinit var adapter: ChatRoomAdapter<Users.User, ItemViewHolder>
    lateinit var profile: Users.User
    /**
     * 1-based page counter; only the scroll listener raises it.
     */
    var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_imei_user)
        // Read before the toolbar and adapter are set up, since the title and the first loadUsers
        // both use profile; a missing extra makes the cast throw.
        profile = intent.getSerializableExtra("Profile") as Users.User
        val toolbar = findViewById<Toolbar>(R.id.toolbar)!!
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener(MultiActionClickListener2(this, 1))
        findViewById<TextView>(R.id.txtTitle)!!.text = profile.name

        adapter = ChatRoomAdapter({ parent, _ ->
            ItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_user_list_row, parent, false))
        }, { holder, _, user ->
            holder.itemView.findViewById<TextView>(R.id.txtName)!!.text = user.name
            // The second line of a row shows the user's regDate.
            holder.itemView.findViewById<TextView>(R.id.txtStatus)!!.text = user.regDate
            ViewUtils.loadAvatar(holder.itemView.findViewById<ImageView>(R.id.imgAvatar), user, Users.AvatarSize.Avatar256, true)
            // Looks the user up by the holder's adapterPosition at tap time rather than using the
            // bound user, so the popup follows the row's current place in the list.
            holder.itemView.setOnClickListener { ProfilePopup(this, adapter.items[holder.adapterPosition]) }
        })
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)!!
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(EndlessScrollListener {
            // Raised before loading, so the first end-of-list trigger fetches page 2.
            page++
            loadUsers()
        })
        loadUsers()
    }

    /** Loads the current page: page 1 replaces the rows, a later page adds to them. */
    fun loadUsers() {
        ApiClient.getApiCalls(this).UserListByIMEI(page, profile.id).enqueue(object : Callback<IMEIUserResponse> {
            override fun onResponse(call: Call<IMEIUserResponse>, response: Response<IMEIUserResponse>) {
                val body = response.body()
                if (!response.isSuccessful || body == null) return
                // page is read when the reply arrives: page 1 replaces the rows, later pages
                // append to them.
                if (page == 1) adapter.setItems(body.result) else adapter.addItems(body.result)
                // The empty view is looked up on every good reply and only toggled there; a failed
                // page 1 leaves it as the layout set it.
                findViewById<View>(R.id.empty)!!.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
            }

            override fun onFailure(call: Call<IMEIUserResponse>, t: Throwable) {
                // Failures are only recorded to Crashlytics; page is not rolled back.
                FirebaseCrashlytics.getInstance().recordException(t)
            }
        })
    }
}

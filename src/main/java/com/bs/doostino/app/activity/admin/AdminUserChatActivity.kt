/*
 * Builds a toolbar list of one user's chats. onCreate reads the Users.User from the intent, wires
 * a ChatRoomAdapter whose binder attaches a click handler to each row, and calls loadPage for page
 * 1. Reaching the end of the list raises page and calls loadPage again; its callback replaces the
 * list on page 1 and appends otherwise, so page alone decides between the two. Deleted rows open a
 * popup kept in popup, and ItemTouchHelper with SwipeCallback handles swipes.
 */
package com.bs.doostino.app.activity.admin

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.ChatRoomAdapter
import app.click.ChatUndeleteClickListener
import app.dialogs.ChatDialog
import app.chat.holders.ChatRoomViewHolder
import app.dialogs.listeners.EndlessScrollListener
import app.dialogs.listeners.ViewUtils
import app.images.SwipeCallback
import app.layout.binding.ToolbarListBinding
import app.listeners.SwitchingCallback
import app.network.ApiClient
import com.bs.doostino.app.model.ChatListResponse
import com.bs.doostino.app.model.ChatRoom
import com.bs.doostino.app.model.Users
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.std.doostino.app.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * For an admin: a user's chats (extra "Profile"), the ones the user deleted included, a page at a
 * time; a tap on a deleted chat opens a popup that brings it back to the user's list, a swipe
 * deletes a chat.
 */
class AdminUserChatActivity : AppCompatActivity() {

    lateinit var binding: ToolbarListBinding
    lateinit var adapter: ChatRoomAdapter<ChatRoom, ChatRoomViewHolder>
    lateinit var profile: Users.User
    /**
     * Holds the most recently built popup; each askUndelete call replaces it.
     */
    var popup: ChatDialog? = null
    /**
     * 1-based page to fetch; only the scroll listener raises it, and no code here sets it back to
     * 1.
     */
    var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ToolbarListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        // A missing or differently typed extra makes this cast throw while the activity is
        // starting.
        profile = intent.getSerializableExtra("Profile") as Users.User
        binding.titleText.text = profile.name

        adapter = ChatRoomAdapter({ parent, _ -> ChatRoomViewHolder.Factory.create(parent) }, { holder, _, room ->
            holder.bind(room)
            // Only deleted rooms react to a tap; a tap on any other row is ignored.
            holder.setOnRoomClickListener { position -> if (room.isDeleted) askUndelete(room, position) }
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // Raised before loading, so the first end-of-list trigger fetches page 2.
        binding.recyclerView.addOnScrollListener(EndlessScrollListener { page++; loadPage() })
        ItemTouchHelper(SwipeCallback(this, SwitchingCallback(this, 2))).attachToRecyclerView(binding.recyclerView)
        loadPage()
    }

    fun loadPage() {
        ViewUtils.show(binding.progress.progressLayout)
        ApiClient.getApiCalls(this).adminUsersChat(page, profile.id).enqueue(object : Callback<ChatListResponse> {
            override fun onResponse(call: Call<ChatListResponse>, response: Response<ChatListResponse>) {
                ViewUtils.hide(binding.progress.progressLayout)
                val chats = response.body()?.chats
                if (response.isSuccessful && chats != null) {
                    // page is read when the reply arrives, not when the call was sent: with page
                    // 1, setItems drops the old rows; with page 3, addItems appends.
                    if (page == 1) adapter.setItems(chats) else adapter.addItems(chats)
                }
                // Runs even after an unsuccessful reply, so a failed page 1 leaves the list empty
                // and the empty view shown.
                binding.emptyView.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
            }

            override fun onFailure(call: Call<ChatListResponse>, t: Throwable) {
                ViewUtils.hide(binding.progress.progressLayout)
                // Failures are only recorded to Crashlytics; page is not rolled back and the list
                // is left as it was.
                FirebaseCrashlytics.getInstance().recordException(t)
            }
        })
    }

    /** A deleted chat's popup: its item brings the chat back through ChatUndeleteClickListener. */
    private fun askUndelete(room: ChatRoom, position: Int) {
        val popup = ChatDialog()
        popup.setLayout(this, R.layout.view_user_chat_popup)
        popup.outsideTouchable = true
        popup.build()
        this.popup = popup
        popup.findViewById<View>(R.id.itemUndelet).setOnClickListener(ChatUndeleteClickListener(popup, this, room, position))
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, and the !!
        // then throws, so the tapped row must still be on screen.
        popup.showAt(binding.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView, 0, 0)
    }

    companion object {
        const val requestCode = 0
    }
}

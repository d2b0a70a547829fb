/*
 * Lists one user's coin transfers, a page at a time. The endless scroll listener advances
 * currentPage and calls loadTransfers. loadTransfers sends that page number with the user's id and
 * hands the answer to TransferResponseCallback, which is given this activity. The first page is
 * requested at the end of onCreate, after the profile and the adapter have both been set.
 */
package com.bs.doostino.app.activity.admin.usertransfer

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.ChatRoomAdapter
import app.dialogs.listeners.EndlessScrollListener
import app.network.ApiClient
import app.viewholder.ItemViewHolder
import com.bs.doostino.app.activity.MultiActionClickListener2
import com.bs.doostino.app.model.TransferResponse
import com.bs.doostino.app.model.Users
import com.std.doostino.app.databinding.AdminActivityUserTransferBinding
import evvitix.TransferResponseCallback
import evvitix.TransferRowBinder
import evvitix.TransferRowViewHolderFactory

/** For an admin: the coins a user (extra "Profile") sent and received, newest page first. */
class AdminUserTransferActivity : AppCompatActivity() {

    lateinit var binding: AdminActivityUserTransferBinding
    lateinit var adapter: ChatRoomAdapter<TransferResponse.Results.Transfer, ItemViewHolder>
    lateinit var profile: Users.User
    /**
     * One-based. The first scroll-triggered load asks for page 2.
     */
    var currentPage = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AdminActivityUserTransferBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A non-null cast, so the activity can only be started with a Users.User under "Profile".
        profile = intent.getSerializableExtra("Profile") as Users.User
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // The toolbar's back arrow goes through MultiActionClickListener2 with action 2, not a
        // direct onBackPressed.
        binding.toolbar.setNavigationOnClickListener(MultiActionClickListener2(this, 2))
        binding.titleText.text = profile.name

        adapter = ChatRoomAdapter(TransferRowViewHolderFactory, TransferRowBinder(this))
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // The page is advanced before each load, so the pages go 1, 2, 3 as the list keeps
        // reaching its end.
        binding.recyclerView.addOnScrollListener(EndlessScrollListener {
            currentPage++
            loadTransfers()
        })
        loadTransfers()
    }

    fun loadTransfers() {
        // The page sent is whatever currentPage holds when this is called; the response handling
        // is left to TransferResponseCallback.
        ApiClient.getApiCalls(this).AdminUserTransfer(currentPage, profile.id).enqueue(TransferResponseCallback(this))
    }
}

/*
 * Lists store purchases, a page at a time. loadZenleRen shows the progress layout, then requests
 * the current page. ZenleRenResponseCallback, given this activity, handles the answer.
 * LoadNextPageAction, also given the activity, is what the endless scroll listener runs for more.
 * The public page counter and adapter are the state these helpers share with the activity.
 */
package com.bs.doostino.app.activity.admin.zenleren

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.ChatRoomAdapter
import app.chatroom.ItemViewHolder
import app.dialogs.listeners.EndlessScrollListener
import app.dialogs.listeners.ViewUtils
import app.layout.binding.ToolbarListBinding
import app.network.ApiClient
import app.zenleren.LoadNextPageAction
import app.zenleren.MarketUserBinder
import app.zenleren.MarketUserViewHolderFactory
import app.zenleren.ZenleRenResponseCallback
import com.bs.doostino.app.model.AdminZenleRenResponse

/** For an admin: the users who bought from the store, with their total and market, a page at a time. */
class ZenleRenActivity : AppCompatActivity() {

    lateinit var binding: ToolbarListBinding
    lateinit var adapter: ChatRoomAdapter<AdminZenleRenResponse.Purchase, ItemViewHolder>
    /**
     * The page number sent by loadZenleRen, starting at 1.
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

        // Holders come from the factory's FACTORY instance; the binder is given this activity.
        adapter = ChatRoomAdapter(MarketUserViewHolderFactory.FACTORY, MarketUserBinder(this))
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(EndlessScrollListener(LoadNextPageAction(this)))
        loadZenleRen()
    }

    fun loadZenleRen() {
        // The progress layout is shown before every request, including later pages requested by
        // scrolling.
        ViewUtils.show(binding.progress.progressLayout)
        ApiClient.getApiCalls(this).AdminShops(page).enqueue(ZenleRenResponseCallback(this))
    }
}

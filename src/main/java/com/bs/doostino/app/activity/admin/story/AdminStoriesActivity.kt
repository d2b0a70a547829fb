/*
 * Shows stories awaiting review in a grid three columns wide. The first page is requested in
 * onResume, so coming back from the viewer starts again from page 1. StoriesCallback, given this
 * activity, handles each response. LoadMoreAction, also given the activity, is what the endless
 * scroll listener runs when the grid nears its end. The activity's page and storyAdapter are the
 * state these helpers have access to.
 */
package com.bs.doostino.app.activity.admin.story

import admin.stories.LoadMoreAction
import admin.stories.StoriesCallback
import admin.stories.StoryBinder
import admin.stories.StoryHolderFactory
import admin.stories.StoryViewHolder
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import app.adapters.ChatRoomAdapter
import app.dialogs.listeners.EndlessScrollListener
import app.network.ApiClient
import com.bs.doostino.app.model.StoryResponse
import com.std.doostino.app.databinding.ActivityAdminStoriesBinding

/**
 * For an admin: the stories that wait for review, a page at a time; a tap opens one in the story
 * viewer, where it is approved or deleted. The list loads again when the admin comes back.
 */
class AdminStoriesActivity : AppCompatActivity() {

    lateinit var binding: ActivityAdminStoriesBinding
    lateinit var storyAdapter: ChatRoomAdapter<StoryResponse.Story, StoryViewHolder>
    /**
     * The page counter, one-based; every onResume sets it back to 1.
     */
    var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAdminStoriesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        // The holder factory is passed as an object and the binder is given this activity.
        storyAdapter = ChatRoomAdapter(StoryHolderFactory, StoryBinder(this))
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.adapter = storyAdapter
        // Registered once in onCreate, so more pages can be requested however many times the
        // screen resumes.
        binding.recyclerView.addOnScrollListener(EndlessScrollListener(LoadMoreAction(this)))
    }

    override fun onResume() {
        super.onResume()
        page = 1
        // Page 1 is requested with both flags false, as they stand. The response goes to a new
        // StoriesCallback tied to this activity.
        ApiClient.getApiCalls(this).AdminStories(page, false, false).enqueue(StoriesCallback(this))
    }
}

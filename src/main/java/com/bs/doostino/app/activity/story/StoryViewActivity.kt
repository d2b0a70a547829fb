package com.bs.doostino.app.activity.story

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.listeners.StatusCallback
import app.network.ApiClient
import com.bs.doostino.app.PreferenceStore
import com.bs.doostino.app.model.StatusResponse
import com.bs.doostino.app.model.StoryResponse
import com.bs.doostino.app.model.Users
import com.bumptech.glide.Glide
import com.std.doostino.app.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Shows stories one after another: the story in the "Stories" extra, or else the stories of the
 * user in the "Profile" extra. A tap goes to the next, and past the last the screen closes. Another
 * user's story is counted as seen when it is shown. With "NeedApproved" an admin reviews the story:
 * approve it or delete it, and the screen closes once the server agrees.
 */
class StoryViewActivity : AppCompatActivity() {

    var user: Users.User? = null
    val stories = ArrayList<StoryResponse.Story>()
    var current = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_story_view)
        user = intent.getSerializableExtra("Profile") as Users.User?
        findViewById<ImageView>(R.id.imgImage)!!.setOnClickListener { showStory(current + 1) }
        val story = intent.getSerializableExtra("Stories") as StoryResponse.Story?
        if (story != null && intent.getBooleanExtra("NeedApproved", false)) {
            val review = object : Callback<StatusResponse> {
                override fun onFailure(call: Call<StatusResponse>, t: Throwable) {
                    t.printStackTrace()
                }

                override fun onResponse(call: Call<StatusResponse>, response: Response<StatusResponse>) {
                    if (response.isSuccessful && response.body()?.operation == "success") finish()
                }
            }
            findViewById<View>(R.id.btnApproved)!!.apply { visibility = View.VISIBLE }
                .setOnClickListener { ApiClient.getApiCalls(this).ApproveStory(story._id, true).enqueue(review) }
            findViewById<View>(R.id.btnDelete)!!.apply { visibility = View.VISIBLE }
                .setOnClickListener { ApiClient.getApiCalls(this).AdminStoryDelete(story._id).enqueue(review) }
        }
        if (story != null) {
            stories.add(story)
            showStory(0)
        } else if (user != null) {
            ApiClient.getApiCalls(this).StoryUser(user!!.id).enqueue(object : Callback<StoryResponse> {
                override fun onFailure(call: Call<StoryResponse>, t: Throwable) {
                    t.printStackTrace()
                }

                override fun onResponse(call: Call<StoryResponse>, response: Response<StoryResponse>) {
                    val body = response.body()
                    if (response.isSuccessful && body != null) {
                        stories.addAll(body.stories)
                        showStory(0)
                    }
                }
            })
        }
    }

    fun showStory(index: Int) {
        if (index >= stories.size) {
            finish()
            return
        }
        current = index
        val story = stories[index]
        val image = findViewById<ImageView>(R.id.imgImage)!!
        Glide.with(this).load(getString(R.string.server) + "/" + story.files?.path).into(image)
        val text = findViewById<TextView>(R.id.txtText)!!
        text.text = story.context
        // The colour is sent as hex without '#', as the upload writes it.
        if (!story.textColor.isNullOrEmpty()) text.setTextColor(Color.parseColor("#" + story.textColor))
        if (story._id != null && !story.viewSetted && user?.id != PreferenceStore.getProfile(this).id) {
            story.viewSetted = true
            ApiClient.getApiCalls(this).StoryView(story._id).enqueue(StatusCallback())
        }
    }

    companion object {
        /** Read by DeletedChatsCallback, which serves this screen too. */
        const val STATE = 0
    }
}

/*
 * Stories come either from the intent or from a StoryUser request. They are kept in stories and
 * started by startStories, which gives the progress view the count and duration and listens to it.
 * The progress view then drives onNext, onPrev and onComplete, all through showStory, the only
 * place that changes current. showStory fills the image and text and, for another user's story,
 * reports one view. The listeners built here get this activity and read binding, stories and
 * current.
 */
package com.bs.doostino.app.activity.story

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.chat.ui.ClickActionListener
import app.click.BackClickListener
import app.click.ReplyClickHandler
import app.click.ReportClickListener
import app.layout.binding.StoryViewBinding
import app.listeners.StatusCallback
import app.network.ApiClient
import com.bs.doostino.app.PreferenceStore
import com.bs.doostino.app.model.StatusResponse
import com.bs.doostino.app.model.StoryResponse
import com.bs.doostino.app.model.Users
import com.bs.doostino.app.widgets.StoriesProgressView
import com.bumptech.glide.Glide
import com.std.doostino.app.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Shows stories one after another: the story in the "Stories" extra, or else the stories of the
 * user in the "Profile" extra. The progress bars step through them; a tap skips to the next, and
 * after the last the screen closes. The poster's name opens the profile popup and the report icon
 * asks to report the story, both pausing the progress. Another user's story is counted as seen
 * when it is shown. With "NeedApproved" an admin reviews the story: approve it or delete it, and
 * the screen closes once the server agrees.
 */
class StoryViewActivity : AppCompatActivity(), StoriesProgressView.StoriesListener {

    /**
     * Null when the screen opens with a story alone; user?.id is then null, so every story counts
     * as another user's and reports a view.
     */
    @JvmField var user: Users.User? = null
    @JvmField val stories = ArrayList<StoryResponse.Story>()
    lateinit var binding: StoryViewBinding
    /**
     * Index in stories of the story on screen; listeners such as StoryReportListener read it.
     */
    var current = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = StoryViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        user = intent.getSerializableExtra("Profile") as Users.User?
        binding.txtName.text = user?.name
        binding.imgBack.setOnClickListener(BackClickListener(this, 1))
        binding.imgImage.setOnClickListener(ReplyClickHandler(binding, 2, this))
        binding.txtName.setOnClickListener(ClickActionListener(this, binding, 1))
        binding.imgReport.setOnClickListener(ReportClickListener(this, 1))
        val story = intent.getSerializableExtra("Stories") as StoryResponse.Story?
        if (story != null && intent.getBooleanExtra("NeedApproved", false)) {
            val review = object : Callback<StatusResponse> {
                override fun onFailure(call: Call<StatusResponse>, t: Throwable) {
                    t.printStackTrace()
                }

                override fun onResponse(call: Call<StatusResponse>, response: Response<StatusResponse>) {
                    // Either review call closes the screen only when the operation is "success";
                    // otherwise the buttons stay.
                    if (response.isSuccessful && response.body()?.operation == "success") finish()
                }
            }
            binding.btnApproved.apply { visibility = View.VISIBLE }
                .setOnClickListener { ApiClient.getApiCalls(this).ApproveStory(story._id, true).enqueue(review) }
            binding.btnDelete.apply { visibility = View.VISIBLE }
                .setOnClickListener { ApiClient.getApiCalls(this).AdminStoryDelete(story._id).enqueue(review) }
        }
        // A single story takes precedence over the profile. With neither extra, nothing loads and
        // the screen stays open.
        if (story != null) {
            stories.add(story)
            startStories()
        } else if (user != null) {
            ApiClient.getApiCalls(this).StoryUser(user!!.id).enqueue(object : Callback<StoryResponse> {
                override fun onFailure(call: Call<StoryResponse>, t: Throwable) {
                    t.printStackTrace()
                }

                override fun onResponse(call: Call<StoryResponse>, response: Response<StoryResponse>) {
                    val body = response.body()
                    if (response.isSuccessful && body != null) {
                        // The stories are appended and played; an empty list makes startStories
                        // close the screen.
                        stories.addAll(body.stories)
                        startStories()
                    }
                }
            })
        }
    }

    /** One bar a story, each shown for STORY_DURATION, from the first. */
    fun startStories() {
        if (stories.isEmpty()) {
            finish()
            return
        }
        binding.progressView.setStoriesCount(stories.size)
        binding.progressView.setStoryDuration(STORY_DURATION)
        binding.progressView.setStoriesListener(this)
        // showStory(0) fills in the first story and sets current back to 0 before the bars run.
        showStory(0)
        binding.progressView.startStories()
    }

    /**
     * With 3 stories and current at 2, this asks for index 3, which showStory ignores, so the end
     * is left to onComplete.
     */
    override fun onNext() = showStory(current + 1)

    override fun onPrev() = showStory(current - 1)

    /** After the last story the screen closes, but a story under review waits for the admin. */
    override fun onComplete() {
        if (!intent.getBooleanExtra("NeedApproved", false)) finish()
    }

    fun showStory(index: Int) {
        if (index < 0 || index >= stories.size) return
        current = index
        val story = stories[index]
        Glide.with(this).load(getString(R.string.server) + "/" + story.files?.path).into(binding.imgImage)
        val text = binding.txtText
        text.text = story.context
        // The colour is sent as hex without '#', as the upload writes it.
        // A story without one shows in the layout's own colour.
        text.setTextColor(if (story.textColor.isNullOrEmpty()) getColor(R.color.white) else Color.parseColor("#" + story.textColor))
        // A view is sent once per story object. viewSetted is set before the request, so going
        // back with onPrev sends nothing, and the flag stays set even if the request fails.
        if (story._id != null && !story.viewSetted && user?.id != PreferenceStore.getProfile(this).id) {
            story.viewSetted = true
            ApiClient.getApiCalls(this).StoryView(story._id).enqueue(StatusCallback())
        }
    }

    companion object {
        /** Read by DeletedChatsCallback, which serves this screen too. */
        const val STATE = 0
        /** Read by the click listeners that serve this screen. */
        const val requestCode = 0
        const val storyFlag = 0
        const val STORY_DURATION = 5000L
    }
}

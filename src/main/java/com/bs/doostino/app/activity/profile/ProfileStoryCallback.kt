/*
 * Fills ProfileActivity's storyAdapter from a story response. The body's stories are copied into a
 * mutable list so that a blank Story can be appended as the empty slot. A failure is only printed
 * and leaves the adapter unchanged.
 */
package com.bs.doostino.app.activity.profile

import com.bs.doostino.app.model.StoryResponse
import com.bs.doostino.app.myApplication
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Fills the story list of [ProfileActivity], adding an empty slot while the story limit isn't reached.
 */
internal class ProfileStoryCallback(private val activity: ProfileActivity) : Callback<StoryResponse> {
    override fun onFailure(call: Call<StoryResponse>, t: Throwable) {
        t.printStackTrace()
    }

    override fun onResponse(call: Call<StoryResponse>, response: Response<StoryResponse>) {
        if (response.isSuccessful && response.body() != null) {
            val storyReponse = response.body()
            val storyings = storyReponse!!.stories.toMutableList()
            val storyCount = storyings.size
            val story_max_count = myApplication.getSettingInt("story_max_count")
            // The blank slot is added only while the count is below story_max_count: with a max of
            // 5, three stories give 4 items and five stories give 5, and a setting of 0 never adds
            // one.
            if (story_max_count > storyCount) storyings.add(StoryResponse.Story())
            activity.storyAdapter.setItems(storyings)
        }
    }
}

package com.bs.doostino.app.activity.profile

import com.bs.doostino.app.model.StatusResponse
import com.bs.doostino.app.model.StoryResponse
import com.bs.doostino.app.myApplication
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Removes a story after the server confirms, then adds an empty slot if below the configured
 * maximum.
 */
class StoryRemoveCallback(
    private val activity: ProfileActivity,
    private val position: Int,
) : Callback<StatusResponse> {
    override fun onFailure(call: Call<StatusResponse>, t: Throwable) {
        t.printStackTrace()
    }

    override fun onResponse(call: Call<StatusResponse>, response: Response<StatusResponse>) {
        if (response.isSuccessful && response.body() != null) {
            activity.storyAdapter.items.removeAt(position)
            activity.storyAdapter.notifyItemRemoved(position)
            // Counts items minus one, e.g. 4 items left gives 3, compared against story_max_count.
            // The empty slot is put back only when the full list had none.
            val index = activity.storyAdapter.items.size - 1
            if (index < myApplication.getSettingInt("story_max_count") && activity.storyAdapter.items.lastOrNull()?._id != null) {
                activity.storyAdapter.items.add(StoryResponse.Story())
                activity.storyAdapter.notifyDataSetChanged()
            }
        }
    }
}

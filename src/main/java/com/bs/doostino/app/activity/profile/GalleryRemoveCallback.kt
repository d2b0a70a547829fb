package com.bs.doostino.app.activity.profile

import com.bs.doostino.app.model.StatusResponse
import com.bs.doostino.app.model.Users
import com.bs.doostino.app.myApplication
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Removes a gallery item after the server confirms, then adds an empty slot if below the
 * configured maximum.
 */
class GalleryRemoveCallback(
    private val activity: ProfileActivity,
    private val position: Int,
) : Callback<StatusResponse> {
    override fun onFailure(call: Call<StatusResponse>, t: Throwable) {
        t.printStackTrace()
    }

    override fun onResponse(call: Call<StatusResponse>, response: Response<StatusResponse>) {
        if (response.isSuccessful && response.body() != null) {
            // The position was captured at request time; if the list changed since, a different
            // item is removed.
            activity.galleryAdapter.items.removeAt(position)
            activity.galleryAdapter.notifyItemRemoved(position)
            // Counts items minus one, e.g. 4 items left gives 3, compared against
            // gallery_max_count. The empty slot is put back only when the full list had none.
            val index = activity.galleryAdapter.items.size - 1
            if (index < myApplication.getSettingInt("gallery_max_count") && activity.galleryAdapter.items.lastOrNull()?._id != null) {
                activity.galleryAdapter.items.add(Users.User.Gallery())
                activity.galleryAdapter.notifyDataSetChanged()
            }
        }
    }
}

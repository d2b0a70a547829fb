/*
 * Handles one page of profile likers for LikersFragment. Both success and failure make the list
 * visible again, stop the refresh spinner and hide the load-more progress. A successful, non-empty
 * page replaces the adapter's items when the fragment is on page 1 and appends them otherwise.
 * After any response it toggles the empty view from the adapter's item count and saves the stored
 * profile's likedCount under "likecount".
 */
package app.profile2

import app.dialogs.listeners.ViewUtils
import android.view.View
import com.bs.doostino.app.PreferenceStore
import com.bs.doostino.app.model.ProfileLikerResponse
import com.bs.doostino.app.myApplication
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LikersCallback(private val fragment: LikersFragment) : Callback<ProfileLikerResponse> {
    override fun onResponse(
        call: Call<ProfileLikerResponse>,
        response: Response<ProfileLikerResponse>
    ) {
        val binding = fragment.binding
        binding.recyclerView.visibility = View.VISIBLE
        binding.refreshLayout.isRefreshing = false
        ViewUtils.hide(binding.moreProgress.progressLayout)
        if (response.isSuccessful && response.body() != null) {
            val likes = response.body()!!.likes
            if (likes != null && likes.isNotEmpty()) {
                // onResume sets page to 1, so a fresh load replaces the list while later pages
                // extend it.
                if (fragment.page == 1) {
                    fragment.adapter.setItems(likes)
                    binding.recyclerView.scheduleLayoutAnimation()
                } else {
                    fragment.adapter.addItems(likes)
                }
            }
        }
        // Runs even when the body is missing or the page is empty, so an empty first load shows
        // the empty view; onFailure leaves this view unchanged.
        binding.empty.visibility = if (fragment.adapter.itemCount == 0) View.VISIBLE else View.GONE

        myApplication.connectionId.apply {
            val appContext = myApplication.appContext
            PreferenceStore.putLong(
                appContext,
                "likecount",
                PreferenceStore.getProfile(appContext).likedCount.toLong()
            )
        }
    }

    override fun onFailure(call: Call<ProfileLikerResponse>, t: Throwable) {
        val binding = fragment.binding
        binding.recyclerView.visibility = View.VISIBLE
        binding.refreshLayout.isRefreshing = false
        ViewUtils.hide(binding.moreProgress.progressLayout)
        t.printStackTrace()
    }
}

package admin.stories

import android.view.View
import com.bs.doostino.app.activity.admin.story.AdminStoriesActivity
import com.bs.doostino.app.model.StoryResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.dialogs.listeners.ViewUtils

class StoriesCallback(val activity: AdminStoriesActivity) : Callback<StoryResponse> {
  override fun onResponse(call: Call<StoryResponse>, response: Response<StoryResponse>) {
    // Non-2xx responses and empty bodies are dropped, so the progress bar stays visible; a failed
    // later page steps the counter back, so the next load-more asks for it again.
    if (!response.isSuccessful || response.body() == null) {
      if (activity.page > 1) activity.page -= 1
      return
    }
    val body = response.body()!!
    val items = body.stories.toMutableList()
    ViewUtils.hide(activity.binding.progressBar)
    // Page 1 replaces the list; later pages append, so page must be bumped before the request.
    if (activity.page == 1) activity.storyAdapter.setItems(items) else activity.storyAdapter.addItems(items)
    // Checked after the adapter update so it reflects the merged list.
    activity.binding.empty.visibility = if (activity.storyAdapter.items.isEmpty()) View.VISIBLE else View.GONE
  }

  override fun onFailure(call: Call<StoryResponse>, t: Throwable) {
    FirebaseCrashlytics.getInstance().recordException(t)
    if (activity.page > 1) activity.page -= 1
  }
}

/*
 * Requests the next page of admin stories and hands the response to StoriesCallback.
 */
package admin.stories

import com.bs.doostino.app.activity.admin.story.AdminStoriesActivity
import app.network.ApiClient

/** Loads the next page of admin stories. */
class LoadMoreAction(
    val activity: AdminStoriesActivity,
) : () -> Unit {
  override fun invoke() {
    // Bumped before the request; StoriesCallback steps it back on failure, and it appends when the
    // page is above 1.
    activity.page += 1
    ApiClient.getApiCalls(activity)
        .AdminStories(activity.page, false, false)
        .enqueue(StoriesCallback(activity))
  }
}

/*
 * Applies a fresh reaction set from the server to one ChatHistory item. On an HTTP success whose
 * operation is "success", it copies the reaction users, the user's own reaction and the reactions
 * onto the item. The chat adapter then redraws that item.
 */
package app.chat.ui

import com.bs.doostino.app.activity.chat.ChatActivity
import com.bs.doostino.app.model.ChatHistory
import com.bs.doostino.app.model.ReactionSetResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class ReactionRefreshCallback(
    private val activity: ChatActivity,
    private val history: ChatHistory,
) : Callback<ReactionSetResponse> {

    override fun onResponse(call: Call<ReactionSetResponse>, response: Response<ReactionSetResponse>) {
        if (response.isSuccessful) {
            if (response.body()!!.operation == "success") {
                history.setReactionUsers(response.body()!!.reactionUsers)
                history.setMyReaction(response.body()!!.myReaction)
                history.setReactions(response.body()!!.reactions)
                // The adapter update is posted to the UI thread only after all three setters have
                // run on the item.
                activity.runOnUiThread { activity.getChatAdapter().update(history) }
            }
        }
    }

    override fun onFailure(call: Call<ReactionSetResponse>, t: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(t)
    }
}

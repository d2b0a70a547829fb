/*
 * Handles the reply after a reaction is set on a chat message. A successful reply overwrites the
 * item's reaction users, own reaction and reactions, then the adapter redraws it on the UI thread.
 */
package app.chat.ui

import com.bs.doostino.app.activity.chat.ChatActivity
import com.bs.doostino.app.model.ChatHistory
import com.bs.doostino.app.model.ReactionSetResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class ReactionSetCallback(
    private val activity: ChatActivity,
    private val history: ChatHistory,
) : Callback<ReactionSetResponse> {

    override fun onResponse(call: Call<ReactionSetResponse>, response: Response<ReactionSetResponse>) {
        if (response.isSuccessful) {
            if (response.body()!!.operation == "success") {
                history.setReactionUsers(response.body()!!.reactionUsers)
                history.setMyReaction(response.body()!!.myReaction)
                history.setReactions(response.body()!!.reactions)
                activity.runOnUiThread { activity.getChatAdapter().update(history) }
            }
        }
    }

    /**
     * A network failure leaves the item unchanged and records nothing.
     */
    override fun onFailure(call: Call<ReactionSetResponse>, t: Throwable) {}
}

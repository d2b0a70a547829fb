/*
 * Status response that adds the caller's reaction, the reacting users and untyped reactions data.
 */
package com.bs.doostino.app.model

data class ReactionSetResponse(
    val myReaction: ChatHistory.MyReaction,
    val reactionUsers: List<ChatHistory.ReactionUsers>,
    val reactions: Any
):StatusResponse()

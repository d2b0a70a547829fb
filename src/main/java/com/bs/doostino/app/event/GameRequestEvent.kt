/*
 * Immutable data class naming a game and client; sender, target and room may be null.
 */
package com.bs.doostino.app.event

data class GameRequestEvent(
    val gameName: String,
    val clientName: String,
    val fromUserId: String?,
    val targetUserId: String?,
    val room: String?
)

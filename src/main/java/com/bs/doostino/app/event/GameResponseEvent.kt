/*
 * Immutable data class with game and client names plus an optional target user id.
 */
package com.bs.doostino.app.event

data class GameResponseEvent(
    val gameName: String,
    val clientName: String,
    val targetUserId: String?
)

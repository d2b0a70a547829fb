/*
 * Holds the chat and message identifiers of a support message response.
 */
package com.bs.doostino.app.model

data class SupportMessageResponse(
    val chatId: String,
    val messageId: String
) : StatusResponse()

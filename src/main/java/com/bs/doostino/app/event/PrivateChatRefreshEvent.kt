/*
 * Carries only a request count; data-class equality compares that single value.
 */
package com.bs.doostino.app.event

data class PrivateChatRefreshEvent(
    val requestCount: Int
)

/*
 * Mutable message paired with an approval flag; data-class equality compares both.
 */
package com.bs.doostino.app.event

data class AvatarVerificationEvent(
    var message: String,
    var isApproved: Boolean
)

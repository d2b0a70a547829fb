/*
 * Pairs a record's id and registration date with a user.
 */
package com.bs.doostino.app.model

data class UserBlockMeResponse(
        val _id: String,
        val regDate: String,
        val user: Users.User
)

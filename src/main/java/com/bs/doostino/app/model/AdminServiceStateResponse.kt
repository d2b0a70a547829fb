/*
 * Holds one operation's results as day and value pairs, both kept as strings.
 */
package com.bs.doostino.app.model

data class AdminServiceStateResponse(
    val operation: String,
    val result: List<Result>
) {
    data class Result(
        val day: String,
        val value: String
    )
}

/*
 * Wraps an operation string with a list of records, each carrying a prize amount, label, date and
 * userId.
 */
package com.bs.doostino.app.model

data class UserGiftResponse(
        val operation: String,
        val results: List<Result>
) {
    data class Result(
            val _id: String,
            val description: String,
            val extra: String,
            val label: String,
            val prize: Int,
            val regDate: String,
            val userId: String
    )
}

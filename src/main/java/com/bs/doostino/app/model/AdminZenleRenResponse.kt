/*
 * Holds an admin reply with an operation string and a list of purchase entries. Each entry gives a
 * name, avatars, app market and version, and purchase totals.
 */
package com.bs.doostino.app.model

data class AdminZenleRenResponse(
    val operation: String,
    val purchases: List<Purchase>
) {
    data class Purchase(
        val _id: String,
        val appMarket: String,
        val appVersion: String,
        val avatar: String,
        val avatar256: String,
        val avatar64: String,
        val isDeleted: Boolean,
        val lastPurchaseDate: String,
        val name: String,
        val totalAmount: Int,
        val totalPurchases: Int
    )
}

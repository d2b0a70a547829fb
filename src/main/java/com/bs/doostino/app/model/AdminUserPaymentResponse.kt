/*
 * Holds an admin response that lists payments alongside aggregate stats, and extends
 * StatusResponse. Each Payment nests its package, payment details and user (with online state) as
 * data classes, so the whole tree gets structural equality and copy.
 */
package com.bs.doostino.app.model

/**
 * Generated equals, hashCode and toString cover only payments and stats; members declared in
 * StatusResponse are not part of them.
 */
data class AdminUserPaymentResponse(
    val payments: List<Payment>,
    val stats: Stats
) : StatusResponse() {
    data class Payment(
        val applyed: Int,
        val count: Int,
        val discount: Int,
        val id: String,
        val isSpecial: Boolean,
        val oneBuy: Boolean,
        val `package`: Package,
        val payment: PaymentDetails,
        val price: Int,
        val regDate: String,
        val type: String,
        val user: User
    ) {
        data class Package(
            val description: String,
            val id: String,
            val title: String
        )

        data class PaymentDetails(
            val id: String,
            val payDate: String,
            val purchaseToken: String,
            val status: Boolean,
            val type: String
        ) {
            // Text form is labelled "Payment", not the class name.
            override fun toString(): String =
                "Payment(id=$id, payDate=$payDate, purchaseToken=$purchaseToken, status=$status, type=$type)"
        }

        data class User(
            val avatar: String,
            val gender: String,
            val id: String,
            val name: String,
            val online: Online
        ) {
            data class Online(
                val lastSeen: String,
                val status: Boolean
            )
        }
    }

    /**
     * Totals are stored exactly as received; nothing here derives them from the payments list.
     */
    data class Stats(
        val totalCount: Int,
        val totalAmount: Float
    )
}

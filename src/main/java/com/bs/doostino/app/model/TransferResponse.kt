/*
 * Models a transfer listing split into received and submitted transfers, each giving an amount,
 * id, date and a user with their online state.
 */
package com.bs.doostino.app.model

data class TransferResponse(
        val operation: String,
        val results: Results
) {
    data class Results(
            val receives: List<Transfer>,
            val submits: List<Transfer>
    ) {
        data class Transfer(
                val amount: Int,
                val id: String,
                val regDate: String,
                val user: User,
                var sent:Boolean=false
        ) {
            data class User(
                    val gender: String,
                    val id: String,
                    val name: String,
                    val online: Online,
                    val picture: String,
                    val picture256: String,
                    val picture64: String
            ) {
                data class Online(
                        val lastSeen: String,
                        val status: Boolean
                )
            }
        }
    }
}

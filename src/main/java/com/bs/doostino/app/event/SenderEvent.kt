/*
 * Deserializes a sender profile JSON string with Gson into nested Sender and Config data classes.
 * This happens once, when the event is constructed.
 */
package com.bs.doostino.app.event

import androidx.annotation.Keep
import com.google.gson.Gson

@Keep
class SenderEvent(json: String?) {
    /**
     * Gson returns null for a null or empty json string, so sender can be null.
     */
    var sender: Sender? = Gson().fromJson(json, Sender::class.java)

    data class Sender(
        val _id: String,
        val gender: String,
        val hasSubscription: Boolean,
        val isAdmin: Boolean,
        val isRestrict: Boolean,
        val isVerify: Boolean,
        val name: String,
        val picture: String,
        val picture256: String,
        val picture64: String,
        val subscribes: List<String>,
        val config: List<Config>,
        val version: Int
    )

    data class Config(
        val key: String,
        val value: String
    )
}

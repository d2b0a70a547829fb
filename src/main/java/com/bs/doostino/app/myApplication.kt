package com.bs.doostino.app

import android.app.Application
import android.content.Context
import androidx.room.Room
import com.bs.doostino.app.db.AppDatabase
import com.bs.doostino.app.model.AppSettingResponse
import okhttp3.WebSocket

/**
 * The app's Application: its context, Room database and the settings the server sends.
 */
class myApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        appContext = applicationContext
        context = applicationContext
        // Read on the main thread by the profile popup's sender cache.
        database = Room.databaseBuilder(this, AppDatabase::class.java, "doostino")
            .allowMainThreadQueries().build()
    }

    companion object {
        @JvmField
        var appContext: Context? = null
        lateinit var context: Context
        lateinit var database: AppDatabase

        /** The realtime channel's id of this connection. */
        @JvmField
        var connectionId: String? = null

        /** Filled by AppSettingsCallback. */
        var appSettings: List<AppSettingResponse.Result>? = null

        private fun setting(key: String) = appSettings?.firstOrNull { it.key == key }

        /** The setting's text, or "" when it is missing or not text. */
        fun getSettingValue(key: String): String = setting(key)?.valueAsString ?: ""

        fun getSettingInt(key: String): Int = setting(key)?.valueAsInt ?: 0

        fun getSettingBoolean(key: String): Boolean = setting(key)?.valueAsBoolean ?: false

        // The realtime channel: one WebSocket to the server, opened with the stored token.

        /** True while the channel is connected; senders check it before they send. */
        @JvmField
        @Volatile
        var socketOpen = false
        var socket: WebSocket? = null

        fun sendRawMessage(message: String) {
            socket?.send(message)
        }
    }
}

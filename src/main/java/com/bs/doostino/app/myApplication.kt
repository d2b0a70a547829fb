/*
 * Sets up app-wide state in onCreate: both context holders, the Room database and a lifecycle
 * hook. The companion keeps process-wide values, namely the settings list that the typed getters
 * search and the realtime WebSocket. SocketOpener runs on every activity start and calls
 * openSocket when no socket exists or the stored sign-in has changed, so the channel follows the
 * current token.
 */
package com.bs.doostino.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import app.network.ApiClient
import androidx.room.Room
import com.bs.doostino.app.db.AppDatabase
import com.bs.doostino.app.model.AppSettingResponse
import com.bs.doostino.app.model.MessageModel
import com.google.gson.Gson
import com.std.doostino.app.R
import okhttp3.Request
import okhttp3.WebSocket

/**
 * The app's Application: its context, Room database and the settings the server sends.
 */
class myApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        appContext = applicationContext
        // context is lateinit, so reading it before onCreate throws; appContext is the nullable
        // form, exposed to Java as a field.
        context = applicationContext
        // Read on the main thread by the profile popup's sender cache.
        database = Room.databaseBuilder(this, AppDatabase::class.java, "doostino")
            .allowMainThreadQueries().build()
        // Registered here so that the first activity start after launch already opens the channel.
        registerActivityLifecycleCallbacks(SocketOpener)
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

        /**
         * A linear search: with duplicate keys the first one wins, and a null list yields null, so
         * each getter falls back to its default.
         */
        private fun setting(key: String) = appSettings?.firstOrNull { it.key == key }

        /** The setting's text, or "" when it is missing or not text. */
        fun getSettingValue(key: String): String = setting(key)?.valueAsString ?: ""

        /**
         * Returns 0 when the key is missing or its valueAsInt is null.
         */
        fun getSettingInt(key: String): Int = setting(key)?.valueAsInt ?: 0

        fun getSettingBoolean(key: String): Boolean = setting(key)?.valueAsBoolean ?: false

        // The realtime channel: one WebSocket to the server, opened with the stored token.

        /** True while the channel is connected; senders check it before they send. */
        @JvmField
        @Volatile
        var socketOpen = false
        /**
         * openSocket cancels the current socket before it builds the next one.
         */
        var socket: WebSocket? = null
        /** The sign-in (refresh token) the channel was opened for. */
        private var socketSession: String? = null

        /**
         * Opens the channel at the server's "socket" path, in place of any earlier one; the app's
         * OkHttp client signs the request and sends the token. Nothing happens while signed out.
         */
        @Synchronized
        fun openSocket(context: Context) {
            // A missing token stops here and leaves any earlier socket untouched.
            val token = PreferenceStore.getToken(context) ?: return
            // OkHttp's cancel drops the previous connection at once, without a close handshake,
            // and socketOpen goes false so senders hold back.
            socket?.cancel()
            socketOpen = false
            // Remembered so that SocketOpener can tell when another sign-in replaces this one.
            socketSession = token.refToken
            // Called for its effect before httpClient is read below; its return value is dropped.
            ApiClient.getApiCalls(context.applicationContext)
            // Plain concatenation, so the server string must end with a slash for the path to come
            // out right.
            val request = Request.Builder().url(context.getString(R.string.server) + "socket").build()
            socket = ApiClient.httpClient.newWebSocket(request, SocketListener())
        }

        fun sendRawMessage(message: String) {
            // Does nothing when no socket exists; send's boolean result is not checked.
            socket?.send(message)
        }

        /** Call signalling: the server hands the model on to its target user. */
        fun sendMessage(message: MessageModel) = sendRawMessage(Gson().toJson(message))

        /** Opens the channel when an activity starts after the app starts or a user signs in. */
        private object SocketOpener : ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                val token = PreferenceStore.getToken(activity) ?: return
                // Example: the socket was opened for refresh token A. After the user signs in as
                // B, the next started activity sees B differ from socketSession and reopens the
                // channel.
                if (socket == null || token.refToken != socketSession) openSocket(activity)
            }

            // The remaining callbacks are required by the interface and do nothing.
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        }
    }
}

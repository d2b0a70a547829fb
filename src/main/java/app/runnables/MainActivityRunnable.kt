/*
 * run reads the "register" flag from PreferenceStore. Only while that flag is false does it send
 * the Gift("register") request, and GiftCallback2 handles the answer.
 */
package app.runnables

import app.listeners.GiftCallback2
import app.network.ApiClient
import com.bs.doostino.app.PreferenceStore
import com.bs.doostino.app.activity.main.MainActivity

/**
 * A main-screen step posted to run later; kind 7, after the tour, asks once for the gift of
 * coins for registering.
 */
class MainActivityRunnable(private val activity: MainActivity, private val kind: Int) : Runnable {
    override fun run() {
        if (!PreferenceStore.getBoolean("register"))
            ApiClient.getApiCalls(activity).Gift("register").enqueue(GiftCallback2(activity))
    }
}

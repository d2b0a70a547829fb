/*
 * Groups two small checks with empty implementations of the Retrofit Callback and WebRTC
 * SdpObserver, which can stand in wherever a result can be ignored. The only callback that acts is
 * a failed request, which prints its stack trace.
 */
package com.bs.doostino.app.activity.profile

import android.os.Bundle
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal object ProfileRequestHelper : Callback<Any?>, SdpObserver {
    internal fun requireKey(key: String, bundle: Bundle){
        // Throws IllegalArgumentException naming the key when the bundle lacks it.
        require(bundle.containsKey(key)) { "Bundle must contain $key" }
    }
    fun hasBody(method: String): Boolean {
        // The comparison is exact and case-sensitive, so "get" counts as having a body.
        return method != "GET" && method != "HEAD"
    }

    override fun onCreateFailure(error: String?) {}

    override fun onCreateSuccess(description: SessionDescription?) {}

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        t.printStackTrace()
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {}

    override fun onSetFailure(error: String?) {}

    override fun onSetSuccess() {}
}

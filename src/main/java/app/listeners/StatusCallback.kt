/*
 * Callback that discards both the reply and any failure, so callers such as GiftCallback never
 * learn the outcome of the request.
 */
package app.listeners

import com.bs.doostino.app.model.StatusResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StatusCallback : Callback<StatusResponse> {
    override fun onFailure(call: Call<StatusResponse>, t: Throwable) {

    }

    override fun onResponse(call: Call<StatusResponse>, response: Response<StatusResponse>) {

    }
}

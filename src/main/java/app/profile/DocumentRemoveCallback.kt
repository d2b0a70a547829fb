package app.profile

import com.bs.doostino.app.model.StatusResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DocumentRemoveCallback(private val sheet: ProfilePopup, private val docName: String) : Callback<StatusResponse> {
    override fun onFailure(call: Call<StatusResponse>, t: Throwable) = t.printStackTrace()

    override fun onResponse(call: Call<StatusResponse>, response: Response<StatusResponse>) {
        // Removes the first entry equal to docName from the local list. This runs only on
        // successful responses.
        if (!response.isSuccessful) return
        sheet.profile?.docs?.remove(docName)
        sheet.adapter.setItems(sheet.profile?.docs ?: emptyList())
    }

}

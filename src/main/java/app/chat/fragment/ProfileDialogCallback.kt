/*
 * Opens a profile popup for the user in a profile response, with FragmentDismissListener attached,
 * and clears the fragment's profileLoading flag first on every response.
 */
package app.chat.fragment

import app.profile.ProfilePopup
import com.bs.doostino.app.model.ProfileResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProfileDialogCallback(val fragment: AdminChatRoomFragment):Callback<ProfileResponse>{
    override fun onResponse(call: Call<ProfileResponse>, response: Response<ProfileResponse>) {
        fragment.profileLoading = false
        // The fragment must still be attached, because requireContext throws on a detached
        // fragment; otherwise the response is dropped.
        if (response.isSuccessful && response.body() != null && fragment.isAdded) {
            ProfilePopup(fragment.requireContext(), response.body()!!.user!!).setOnDismissListener(
                FragmentDismissListener(fragment)
            )
        }
    }

    override fun onFailure(call: Call<ProfileResponse>, t: Throwable) {
        fragment.logError(t)
        // The loading flag is reset on failure, as on any response.
        fragment.profileLoading = false
    }
}

/*
 * Shows the edit screen's province and city spinners and their title only when the country
 * spinner's first entry is chosen.
 */
package selection

import android.view.View
import com.bs.doostino.app.activity.profile.ProfileEditActivity
import com.jaredrummler.materialspinner.MaterialSpinner

/**
 * The country choice of the edit screen: province and city are asked only for the first country
 * of the list.
 */
class FaceCheckCallbackListener(private val activity: ProfileEditActivity) : MaterialSpinner.OnItemSelectedListener<String> {
    override fun onItemSelected(view: MaterialSpinner, position: Int, id: Long, item: String) {
        // For example, position 0 shows all three views, while position 2 sets them to GONE. The
        // chosen values in the hidden spinners are left as they were.
        val visibility = if (position == 0) View.VISIBLE else View.GONE
        activity.binding.ostancityTitle.visibility = visibility
        activity.binding.spinnerOstan.visibility = visibility
        activity.binding.spinnerCity.visibility = visibility
    }
}

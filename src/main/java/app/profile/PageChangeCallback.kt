/*
 * On each page change, it shows the delete button only for admins, and for them only when the
 * profile has no avatar or the pager is past its first page.
 */
package app.profile

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.bs.doostino.app.PreferenceStore

class PageChangeCallback(
    private val fragment: ProfilePopup,
    private val pager: ViewPager2
) :
    ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        fragment.binding.imgDelete.visibility = if (PreferenceStore.getProfile(fragment.context).isAdmin) {
            run {
                if (fragment.profile?.avatar == null || pager.currentItem > 0) View.VISIBLE else View.GONE
            }
        } else {
            View.GONE
        }
    }
}

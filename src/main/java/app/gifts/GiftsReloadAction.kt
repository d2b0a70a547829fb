/*
 * Advances the activity's page counter before calling loadUserGifts, so each call requests the
 * following page of user gifts.
 */
package app.gifts

import com.bs.doostino.app.activity.admin.usergifts.AdminUserGiftsActivity

class GiftsReloadAction(private val activity: AdminUserGiftsActivity) : () -> Unit {
    override fun invoke() {
        activity.run {
            currentPage++
            loadUserGifts()
        }
    }
}

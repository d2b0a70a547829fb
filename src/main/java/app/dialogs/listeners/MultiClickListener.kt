package app.dialogs.listeners

import android.content.Intent
import android.view.View
import com.bs.doostino.app.activity.admin.avatar.AdminAvatarsActivity
import com.bs.doostino.app.activity.profile.ProfileActivity
import com.bs.doostino.app.activity.shop.ShopActivity

/**
 * type selects what the click does and which class it must be casting: 1 reloads the admin's
 * avatar review from its first page, 3 opens the shop from the profile screen's credit.
 */
class MultiClickListener(val it: Any, val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            // 0 stopped a LikersFragment's location updates and dismissed it; the tree's
            // app/profile2/LikersFragment is a plain fragment with no location client:
            // val dialog = it as LikersFragment
            // val mRemover: com.google.android.gms.common.api.b_2? = dialog.locationClient
            // // Location updates are only removed when a client exists; the dialog is dismissed
            // // either way.
            // if (mRemover != null) {
            //     val name: String = te.a_2::class.java.simpleName
            //     val listener =
            //         dialog.locationListener ?: throw NullPointerException("Listener must not be null")
            //     pd.j_2.g("Listener type must not be empty", name)
            //     mRemover.c(nd.h_2.a_2(listener, name), 2418)
            //         .f(le.e_2.a, le.c_2.a)
            // }
            // dialog.dismiss()

            1 -> {
                it as AdminAvatarsActivity
                it.resetList()
                // page is set to 1 before loading, for the load that follows.
                it.page = 1
                it.loadAvatars()
            }

            // 2 asked before clearing all of a user's reports; UserReportListFragment has no clear
            // button and its dialog's answer (b0.f0_2) is not in the tree:
            // it as UserReportListFragment
            // AppUtils.showPositiveNegativeDialog(
            //     it.requireContext(),
            //     "پاک کن",
            //     "فعلا نه",
            //     "پاک کردن همه گزارشات تخلف",
            //     "گزارشات تخلف کامل پاک میشه.\nپاک کنیم؟!",
            //     f0_2(it, 0),
            //     null,
            //     R.drawable.dialog_warning
            // )

            3 -> {
                it as ProfileActivity
                it.startActivity(Intent(it, ShopActivity::class.java))
            }

            // 4 opened a SpringRotateMenu, a widget that no layout uses:
            // it as SpringRotateMenu
            // it.visibility = View.VISIBLE
            // it.expandSpring.d()

            // The GIPHY picker's content-type tabs and its dialog's clicks were the library's own
            // listeners, merged here by the build; the library keeps its own.
        }

    }
}

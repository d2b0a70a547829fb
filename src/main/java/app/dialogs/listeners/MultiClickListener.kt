package app.dialogs.listeners

import android.content.Intent
import android.view.View
import app.admin.report.UserReportListFragment
import b0.f0_2
import com.bs.doostino.app.AppUtils
import com.bs.doostino.app.activity.admin.avatar.AdminAvatarsActivity
import com.bs.doostino.app.activity.profile.ProfileActivity
import com.bs.doostino.app.activity.shop.ShopActivity
import com.bs.doostino.app.widgets.SpringRotateMenu
import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.views.dialogview.GiphyDialogView
import com.std.doostino.app.R

/**
 * type selects what the click does and which class it must be casting; any value not matched,
 * including negatives, is treated as a GiphyDialogView.
 */
class MultiClickListener(val it: Any, val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val dialog = it as LikersFragment
                val mRemover: com.google.android.gms.common.api.b_2? = dialog.locationClient
                // Location updates are only removed when a client exists; the dialog is dismissed
                // either way.
                if (mRemover != null) {
                    val name: String = te.a_2::class.java.simpleName
                    val listener =
                        dialog.locationListener ?: throw NullPointerException("Listener must not be null")
                    pd.j_2.g("Listener type must not be empty", name)
                    mRemover.c(nd.h_2.a_2(listener, name), 2418)
                        .f(le.e_2.a, le.c_2.a)
                }
                dialog.dismiss()
            }

            1 -> {
                it as AdminAvatarsActivity
                it.resetList()
                // tryButton is set to 1 before loading, for the load that follows.
                it.tryButton = 1
                it.loadAvatars()
            }

            2 -> {
                it as UserReportListFragment
                AppUtils.showPositiveNegativeDialog(
                    it.requireContext(),
                    "پاک کن",
                    "فعلا نه",
                    "پاک کردن همه گزارشات تخلف",
                    "گزارشات تخلف کامل پاک میشه.\nپاک کنیم؟!",
                    f0_2(it, 0),
                    null,
                    R.drawable.dialog_warning
                )
            }

            3 -> {
                it as ProfileActivity
                it.startActivity(Intent(it, ShopActivity::class.java))
            }

            4 -> {
                it as SpringRotateMenu
                it.visibility = View.VISIBLE
                it.expandSpring.d()
            }

            5 -> {
                with(it as qb.n_2) {
                    // The clicked view's tag must hold a GPHContentType.
                    gphContentType = view.tag as GPHContentType
                    t.invoke(v)
                }
            }

            else -> {
                it as GiphyDialogView

                rb.d_2.a(it)
            }
        }

    }
}

/*
 * One click listener serves two unrelated buttons, chosen by kind; any kind other than 0 takes the
 * profile-popup branch. owner must match the branch, a ReportListFragment for 0 and a ProfilePopup
 * otherwise, or the cast throws ClassCastException.
 */
package app.admin.report

import android.content.Intent
import android.view.View
import app.network.ApiClient
import app.profile.ProfilePopup
import com.bs.doostino.app.AppUtils
import com.bs.doostino.app.activity.admin.payment.AdminUserMessageActivity
import com.std.doostino.app.R

/**
 * kind 0: the group report list's clear button, which asks first and then deletes every report;
 * kind 3: the profile popup's messages icon, which opens that user's messages for an admin.
 */
class ClearAllClickListener(private val owner: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 0) {
            val fragment = owner as ReportListFragment
            AppUtils.showPositiveNegativeDialog(
                fragment.requireContext(), "پاک کن", "فعلا نه", "پاک کردن همه گزارشات تخلف",
                "گزارشات تخلف کامل پاک میشه.\nپاک کنیم؟!",
                { ApiClient.getApiCalls(fragment.requireContext()).adminReportDelete().enqueue(GroupClearCallback(fragment)) },
                null, R.drawable.dialog_warning
            )
        } else {
            val popup = owner as ProfilePopup
            val intent = Intent(popup.context, AdminUserMessageActivity::class.java)
            intent.putExtra("Profile", popup.profile)
            popup.context.startActivity(intent)
        }
    }
}

/*
 * Opens a profile popup for the person behind a row in the user report list, choosing whom to show
 * from the report's message.
 */
package app.admin.report

import android.annotation.SuppressLint
import com.bs.doostino.app.model.Users
import app.profile.ProfilePopup

class ShowUserReporterAction(
    private val fragment: UserReportListFragment,
    private val vh: ReportViewHolder
) : Function1<Int, Unit> {
    @SuppressLint("CheckResult")
    override fun invoke(index: Int) {
        val user = Users.User()
        val report = fragment.adapter.items[index]
        // For example, a report with no message shows the reporter; a message whose author id is
        // null shows reportedUserId with a blank name and pictures; any other message shows its
        // author.
        if (report.message == null) {
            user.id = report.reporter._id
            user.name = report.reporter.name
            user.avatar = report.reporter.picture
            user.avatar64 = report.reporter.picture64
            user.avatar256 = report.reporter.picture256
        } else if (report.message.user._id == null) {
            user.id = report.reportedUserId
            user.name = ""
            user.avatar = ""
            user.avatar64 = ""
            user.avatar256 = ""
        } else {
            user.id = report.message.user._id
            user.name = report.message.user.name
            user.avatar = report.message.user.picture
            user.avatar64 = report.message.user.picture64
            user.avatar256 = report.message.user.picture256
        }


        // The popup uses the host activity as its context.
        ProfilePopup(fragment.requireActivity(), user)

    }

}

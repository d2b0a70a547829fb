/*
 * Shows a paged list of group reports with pull-to-refresh, endless scrolling, a clear button and
 * swipe actions. loadReports fetches the current page, replacing the rows on page 1 and appending
 * them otherwise. Blocking a row flags it and sends a chat report request; GroupRemoveCallback
 * then calls requestDeleteReport, whose confirmed reply removes the row through
 * RemoveReportAction. Other report classes read adapter and binding directly, so they need the
 * view to exist.
 */
package app.admin.report

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.bs.doostino.app.activity.admin.report.AdminReportActivity
import com.bs.doostino.app.model.AdminReportResponse
import com.bs.doostino.app.model.Users
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.network.ApiClient
import app.adapters.ChatRoomAdapter
import app.layout.binding.AdminReportMessageBinding
import app.profile.ProfilePopup
import app.images.SwipeCallback
import app.images.gone
import app.images.visible
import app.chat.fragment.BaseErrorFragment
import app.dialogs.listeners.EndlessScrollListener
import app.swipe.ReportSwipeAction
import app.listeners3.HolderClickListener
import com.std.doostino.app.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReportListFragment : BaseErrorFragment() {

    companion object {
        const val DEFAULT_FLAG= 0
    }

    /**
     * Assigned in onViewCreated before the first load; callbacks and other report classes change
     * its items directly.
     */
    lateinit var adapter: ChatRoomAdapter<AdminReportResponse.Report, ReportViewHolder>
    lateinit var binding: AdminReportMessageBinding
    /**
     * One-based page to request; refresh resets it to 1 and each endless-scroll trigger adds one
     * before loading.
     */
    var page: Int = 1

    @SuppressLint("SetTextI18n")
    fun loadReports() {
        binding.progress.progressLayout.visible()
        ApiClient.getApiCalls(requireContext())
            .adminReport(page,"group")
            .enqueue(object : Callback<AdminReportResponse> {
                override fun onResponse(
                    call: Call<AdminReportResponse>,
                    response: Response<AdminReportResponse>
                ) {
                    binding.progress.progressLayout.gone()
                    if (response.isSuccessful && response.body() != null) {
                        setErrorVisible(false)
                        binding.refreshLayout.isRefreshing = false
                        (activity as? AdminReportActivity)?.binding?.titleText?.text =
                            "گزارشات کاربران (${response.body()?.totalCount!!} عدد)"
                        // For example, a refresh with page 1 replaces all rows with the returned
                        // reports, while page 3 reached by scrolling appends them after the
                        // existing rows.
                        if (page == 1) {
                            adapter.setItems(response.body()!!.reports)

                        } else
                            adapter.addItems(response.body()!!.reports)


                        // Decided from the whole list after the update, so an empty later page
                        // keeps the empty view hidden.
                        binding.emptyView.visibility =
                            if (adapter.items.isEmpty()) View.VISIBLE else View.GONE
                    } else
                        setErrorVisible(true)

                }

                override fun onFailure(call: Call<AdminReportResponse>, t: Throwable) {
                    setErrorVisible(true)
                    FirebaseCrashlytics.getInstance().recordException(t)
                }

            })
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Kept in a field because loadReports and the helper callbacks reach views through it.
        binding = AdminReportMessageBinding.inflate(layoutInflater)
        return inflateBase(binding)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.refreshLayout.setOnRefreshListener {
            page = 1
            loadReports()
        }
        binding.clearButton.setOnClickListener(ClearAllClickListener(this, 0))
        // Rows are built by ReportRowFactory; the bind lambda wires each holder's block button,
        // row tap and avatar tap to the position-based actions below.
        adapter = ChatRoomAdapter(ReportRowFactory, { vh: ReportViewHolder, i: Int, report: AdminReportResponse.Report ->
            vh.bind(report)
            vh.onChildClick(R.id.btnBlock) { index: Int ->
                try {
                    // The report is read from the adapter at click time; an exception thrown here,
                    // such as an index outside the list, is swallowed.
                    deleteReportItem(adapter.items[index], index)
                } catch (e: Exception) {
                    // a failed delete request is ignored
                }
            }
            // Row taps go to IgnoreIndexAction, so tapping the row itself has no effect.
            vh.itemView.setOnClickListener(HolderClickListener(IgnoreIndexAction, vh, 1))
            vh.onChildClick(R.id.imgAvatar, ShowReporterAction(vh))
        })
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(EndlessScrollListener {
            page += 1
            loadReports()
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Swipes are handled by ReportSwipeAction, which receives this fragment.
        val swipeCallback = SwipeCallback(requireContext(), ReportSwipeAction(this))
        ItemTouchHelper(swipeCallback).attachToRecyclerView(binding.recyclerView)
        // The first load runs last, after the adapter exists, because its response writes into the
        // adapter.
        loadReports()
    }

    /**
     * The row is flagged and redrawn before the request goes out, and the report object is handed
     * on so that the callback can find it again.
     */
    private fun deleteReportItem(report: AdminReportResponse.Report, position: Int) {
        val call = ApiClient.getApiCalls(requireContext())
            .ChatReport(report.chat._id, report.message?._id)
        report.deleting = true
        adapter.notifyItemChanged(position)
        call.enqueue(GroupRemoveCallback(this, report, position))
    }

    /**
     * Deletes the report record by its id; the given function runs only on a reply with operation
     * "success", and a null function means nothing runs.
     */
    fun requestDeleteReport(report: AdminReportResponse.Report, error: Function0<Unit>?) {
        ApiClient.getApiCalls(requireContext()).adminReportDelete(report._id)
            .enqueue(GroupDeleteCallback(error))
    }

    private inner class ShowReporterAction(private val vh: ReportViewHolder) : Function1<Int, Unit> {
        @SuppressLint("CheckResult")
        override fun invoke(index: Int) {
            val user = Users.User()
            val report = adapter.items[index]
            // No message shows the reporter; a message with a null author id shows only
            // reportedUserId, with a blank name and pictures; any other message shows its author.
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


            ProfilePopup(requireContext(), user)

        }

    }


}

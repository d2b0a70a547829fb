/*
 * An admin screen for user reports. onViewCreated builds the adapter and listeners and loads page
 * 1, and loadReports fetches the current page into the adapter. requestDeleteReport lets row
 * actions and UserRemoveCallback delete one report. page is shared state: refresh sets it to 1,
 * the endless scroll raises it, and loadReports reads it to choose between replacing and
 * appending. Row actions receive this fragment and remove rows straight from adapter.items.
 */
package app.admin.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.ChatRoomAdapter
import app.chat.fragment.BaseErrorFragment
import app.dialogs.listeners.EndlessScrollListener
import app.images.gone
import app.images.visible
import app.layout.binding.AdminReportMessageBinding
import app.listeners3.HolderClickListener
import app.network.ApiClient
import com.bs.doostino.app.activity.admin.report.AdminReportActivity
import com.bs.doostino.app.model.AdminReportResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.std.doostino.app.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Lists the reports of users (of their private chats) page by page, as ReportListFragment lists
 * the group reports: a row's button deletes the report, its avatar shows the reported user.
 */
class UserReportListFragment : BaseErrorFragment() {

    lateinit var adapter: ChatRoomAdapter<AdminReportResponse.Report, ReportViewHolder>
    lateinit var binding: AdminReportMessageBinding
    /**
     * 1 makes loadReports replace the list, and higher values append to it.
     */
    var page: Int = 1

    fun loadReports() {
        binding.progress.progressLayout.visible()
        ApiClient.getApiCalls(requireContext()).adminReport(page, "user").enqueue(object : Callback<AdminReportResponse> {
            override fun onResponse(call: Call<AdminReportResponse>, response: Response<AdminReportResponse>) {
                binding.progress.progressLayout.gone()
                binding.refreshLayout.isRefreshing = false
                val body = response.body()
                // An error status or an empty body shows the error view and keeps the current
                // rows.
                if (!response.isSuccessful || body == null) {
                    setErrorVisible(true)
                    return
                }
                setErrorVisible(false)
                (activity as? AdminReportActivity)?.binding?.titleText?.text = "گزارشات کاربران (${body.totalCount} عدد)"
                if (page == 1) adapter.setItems(body.reports) else adapter.addItems(body.reports)
                // The empty view follows the whole list, so an empty later page keeps it hidden.
                binding.emptyView.visibility = if (adapter.items.isEmpty()) View.VISIBLE else View.GONE
            }

            // A network failure shows the error view and is logged, and the rows stay.
            override fun onFailure(call: Call<AdminReportResponse>, t: Throwable) {
                setErrorVisible(true)
                FirebaseCrashlytics.getInstance().recordException(t)
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AdminReportMessageBinding.inflate(layoutInflater)
        return inflateBase(binding)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            loadReports()
        }
        // Listeners are set again on every bind, so a recycled holder acts on the row it now
        // shows.
        adapter = ChatRoomAdapter(UserReportRowFactory, { vh: ReportViewHolder, _: Int, report: AdminReportResponse.Report ->
            vh.bind(report)
            vh.onChildClick(R.id.btnBlock, DeleteUserReportAction(this))
            vh.itemView.setOnClickListener(HolderClickListener(IgnoreUserIndexAction, vh, 1))
            vh.onChildClick(R.id.imgAvatar, ShowUserReporterAction(this, vh))
        })
        binding.recyclerView.adapter = adapter
        // page is raised before the load, so the request asks for the next page.
        binding.recyclerView.addOnScrollListener(EndlessScrollListener {
            page += 1
            loadReports()
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The first load comes last, after adapter is assigned, because the response writes to it.
        loadReports()
    }

    /** The callback runs only after the server confirms the report was deleted. */
    fun requestDeleteReport(report: AdminReportResponse.Report, onDeleted: () -> Unit) {
        ApiClient.getApiCalls(requireContext()).adminReportDelete(report._id).enqueue(UserDeleteCallback(onDeleted))
    }
}

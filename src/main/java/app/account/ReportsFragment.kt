/*
 * Shows the profile-visit list. onViewCreated wires the shared adapter, endless scrolling,
 * pull-to-refresh and the clear dialog. onResume resets page to 1 and calls loadVisits, so
 * returning to the screen always reloads from the first page. loadVisits fetches the current page,
 * either replaces or extends the adapter's items, and then shows the empty view or the clear
 * button by item count. The handlers it creates receive the fragment itself, so they can read or
 * change page and call loadVisits.
 */
package app.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.ChatRoomAdapter
import app.chat.fragment.BaseErrorFragment
import app.chat.fragment.GenericCallbackListener
import app.dialogs.listeners.EndlessScrollListener
import app.dialogs.listeners.ViewUtils
import app.layout.binding.FragmentNotificationBinding
import app.network.ApiClient
import com.bs.doostino.app.AppUtils
import com.bs.doostino.app.model.ProfileVisitResponse
import com.bs.doostino.app.viewholder.user.UserVisitViewHolder
import com.std.doostino.app.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The users who viewed one's profile, newest first, a page at a time. Opening a visitor's profile
 * is for VIP users and admins; the clear button asks first, then deletes the whole list.
 */
class ReportsFragment : BaseErrorFragment() {
    /**
     * Set in onCreateView; loadVisits and the handlers read it, so none of them may run before the
     * view exists.
     */
    lateinit var binding: FragmentNotificationBinding
    lateinit var adapter: ChatRoomAdapter<ProfileVisitResponse.Visit, UserVisitViewHolder>

    /** The page asked for next; 1 replaces the list, later pages extend it. */
    @JvmField
    var page = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNotificationBinding.bind(layoutInflater.inflate(R.layout.fragment_notification, null, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This adapter gets no loadMore, so paging comes only from the scroll listener's handler.
        adapter = ChatRoomAdapter(VisitorViewHolderFactory, VisitBindHandler(this))
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(EndlessScrollListener(RefreshVisitsHandler(this)))
        binding.refreshLayout.setOnRefreshListener(GenericCallbackListener(this, 3))
        // The positive button runs DeleteProfileClickListener, and the negative one is given no
        // action.
        binding.floatClear.setOnClickListener {
            AppUtils.showPositiveNegativeDialog(
                requireContext(), getString(R.string.delete_it), getString(R.string.cancel),
                getString(R.string.visits_clear_title), getString(R.string.visits_clear_message),
                DeleteProfileClickListener(this), null, R.drawable.dialog_warning
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Resetting page here makes the next response replace the list instead of appending to it.
        page = 1
        loadVisits()
    }

    fun loadVisits() {
        // The bottom progress shows for every page load, the first one included.
        ViewUtils.show(binding.moreProgress.progressLayout)
        ApiClient.getApiCalls(requireContext()).profileGetVisit(page).enqueue(object : Callback<ProfileVisitResponse> {
            override fun onResponse(call: Call<ProfileVisitResponse>, response: Response<ProfileVisitResponse>) {
                // A pull-to-refresh spinner is stopped whatever the result.
                binding.refreshLayout.isRefreshing = false
                ViewUtils.hide(binding.moreProgress.progressLayout)
                val visits = response.body()?.visits
                // An error response or a body without visits leaves the list as it was.
                if (response.isSuccessful && visits != null) {
                    if (page == 1) adapter.setItems(visits) else adapter.addItems(visits)
                }
                // The empty view and the clear button are opposites and follow the adapter count,
                // not this page, so an empty later page keeps the earlier rows and the button.
                binding.empty.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
                binding.floatClear.visibility = if (adapter.itemCount == 0) View.GONE else View.VISIBLE
            }

            // A failed call leaves the list, the empty view and the clear button unchanged.
            override fun onFailure(call: Call<ProfileVisitResponse>, t: Throwable) {
                binding.refreshLayout.isRefreshing = false
                ViewUtils.hide(binding.moreProgress.progressLayout)
            }
        })
    }

    companion object {
        const val DEFAULT_STATE = 0

        /**
         * Builds its dialog with requireContext, so the fragment must still be attached when this
         * is called.
         */
        fun showVipDialog(fragment: ReportsFragment) {
            AppUtils.showTwoButtonDialog(
                fragment.requireContext(),
                fragment.getString(R.string.subscribe),
                fragment.getString(R.string.ok),
                fragment.getString(R.string.specialVIP),
                "این قابلیت فقط برای کاربران VIP مجاز است، اشتراک بگیرید و از کلی امکانات جذاب در برنامه لذت ببرید.\uFE0F",
                OpenShopClickListener(fragment),
                0
            )
        }
    }
}

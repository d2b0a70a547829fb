/*
 * Shows a paged list of notices in a RecyclerView. onCreateView checks the layout's views and
 * builds the binding, and onViewCreated wires up the adapter and endless scrolling. loadNotices
 * then fetches the page numbered by `page`. Each fetched page is appended to both `notices` and
 * the adapter, and the id of the first notice is saved as "lastNotice". The scroll listener
 * increments `page` before each load, and a failed request is repeated once through the shared
 * `retried` flag.
 */
package app.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import app.adapters.ChatRoomAdapter
import app.dialogs.listeners.EndlessScrollListener
import app.dialogs.listeners.ViewUtils
import app.layout.binding.FragmentNoticeBinding
import app.layout.binding.LoadingProgressBinding
import app.network.ApiClient
import app.ui.ItemViewHolder
import com.airbnb.lottie.LottieAnimationView
import com.bs.doostino.app.AppUtils
import com.bs.doostino.app.PreferenceStore
import com.bs.doostino.app.model.Notice
import com.bs.doostino.app.model.NoticeResponse
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.std.doostino.app.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NoticeFragment : Fragment() {
    lateinit var adapter: ChatRoomAdapter<Notice, ItemViewHolder>
    lateinit var binding: FragmentNoticeBinding
    /**
     * `page` is 1-based, and each scroll to the end increments it before loading.
     */
    var page = 1
    /**
     * Holds every notice loaded so far, in page order; index 0 is the newest notice of page 1.
     */
    val notices = ArrayList<Notice>()
    /**
     * Set after a first failure so that a second failure stops retrying; any response clears it.
     */
    private var retried = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = layoutInflater.inflate(R.layout.fragment_notice, null, false)
        val empty = view.findViewById<LottieAnimationView?>(R.id.empty)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.empty))
        // floatToDown and relativeLayout3 are only checked for presence and are not passed into
        // the binding.
        val floatToDown = view.findViewById<FloatingActionButton?>(R.id.floatToDown)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.floatToDown))
        val moreProgress = LoadingProgressBinding.bind(
            view.findViewById<View?>(R.id.moreProgress)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.moreProgress))
        )
        val recyclerView = view.findViewById<RecyclerView?>(R.id.recyclerView)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.recyclerView))
        val relativeLayout = view.findViewById<RelativeLayout?>(R.id.relativeLayout3)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.relativeLayout3))
        binding = FragmentNoticeBinding(view as ConstraintLayout, empty, moreProgress, recyclerView)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rows are created by NoticeRowFactory and filled by NoticeRowBinder.
        adapter = ChatRoomAdapter<Notice, ItemViewHolder>(
            NoticeRowFactory::createViewHolder,
            NoticeRowBinder::bind)
        binding.recyclerView.adapter = adapter

        // Each time the end of the list is reached the next page is loaded.
        binding.recyclerView.addOnScrollListener(EndlessScrollListener {
            page = page + 1
            loadNotices()
        })
        val layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        loadNotices()
    }

    fun loadNotices() {
        ViewUtils.show(binding.moreProgress.progressLayout)
        // If page 1 brought no notices, later pages are not requested.
        if (page > 1 && notices.size == 0) return
        ApiClient.getApiCalls(activity).Notice(page).enqueue(object : Callback<NoticeResponse> {
            override fun onResponse(call: Call<NoticeResponse>, response: Response<NoticeResponse>) {
                retried = false
                // On an unsuccessful response nothing is added, and the progress indicator shown
                // above is not hidden.
                if (!response.isSuccessful) return
                ViewUtils.hide(
                    binding.moreProgress.progressLayout
                )
                // An empty page adds nothing and leaves the empty view as it was.
                if (response.body()!!.notices.size > 0) {
                    // Messages are rewritten by AppUtils.replaceAppName before they are stored or
                    // shown.
                    for (item in response.body()!!.notices) item.message = AppUtils.replaceAppName(item.message)
                    notices.addAll(response.body()!!.notices)
                    // Page 1 gives the adapter the whole list, while later pages add only the new
                    // batch, which keeps the adapter in step with `notices`.
                    if (page == 1) adapter.setItems(notices)
                    else adapter.addItems(response.body()!!.notices)
                    binding.empty.visibility = if (adapter.items.size == 0) View.VISIBLE else View.GONE
                    // Saves the id of the first loaded notice, which stays the same after later
                    // pages are appended.
                    PreferenceStore.putString(activity, "lastNotice", notices[0]._id)
                }
            }

            override fun onFailure(call: Call<NoticeResponse>, t: Throwable) {
                t.printStackTrace()
                // A failed request is sent again once for the same page; a second failure hides
                // the progress.
                if (retried) {
                    ViewUtils.hide(binding.moreProgress.progressLayout)
                    return
                }
                // The flag is set before the retry so that a failure of the retried call takes the
                // branch above.
                retried = true
                loadNotices()
            }
        })
    }
}

/*
 * Shows a paged list of private chat rooms fetched through ApiClient. Each response replaces the
 * adapter's items on FIRST_PAGE and appends them otherwise. It reloads on pull-to-refresh and on a
 * PrivateChatRefreshEvent from EventBus. onCreateView binds the views by hand and must run before
 * onViewCreated, which builds the adapter and starts the first load. The companion shows a dialog
 * that wires a room's accept and delete callbacks back to this fragment.
 */
package com.bs.doostino.app.activity.privatechats

import app.adapters.ChatRoomAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import butterknife.ButterKnife
import com.airbnb.lottie.LottieAnimationView
import com.bs.doostino.app.AppUtils
import app.chat.fragment.BaseErrorFragment
import app.chat.holders.ChatRoomViewHolder
import app.dialogs.listeners.ViewUtils
import com.bs.doostino.app.event.PrivateChatRefreshEvent
import app.images.SwipeCallback
import com.bs.doostino.app.layout.binding.ActivityUserPrivateMessageBinding
import app.layout.binding.LoadingProgressBinding
import com.bs.doostino.app.model.ChatListResponse
import com.bs.doostino.app.model.ChatRoom
import app.network.ApiClient
import privatechat.ChatRequestCallback
import privatechat.ChatRoomDeleteCallback
import privatechat.RoomBinder
import privatechat.RoomHolderFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.std.doostino.app.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import swipe.SwipeActionListener

class UserPrivateChatFragment : BaseErrorFragment() {

    /**
     * Page sent with each list request. Any value other than FIRST_PAGE makes the response append
     * rather than replace.
     */
    var page = FIRST_PAGE

    /**
     * Delivered only between registration in onViewCreated and unregistration in onDestroy. It
     * restarts from the first page with an emptied adapter.
     */
    @Subscribe
    fun PrivateChatRefreshEvent(event: PrivateChatRefreshEvent?) {
        page = FIRST_PAGE
        adapter.clear()
        loadChatList()
    }

    /**
     * Assigned in onViewCreated. Calling loadChatList or the refresh handler before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: ChatRoomAdapter<ChatRoom, ChatRoomViewHolder>
    lateinit var binding: ActivityUserPrivateMessageBinding

    /**
     * Shows the bottom progress, then requests the current page asynchronously. Both outcomes stop
     * the pull-to-refresh spinner.
     */
    fun loadChatList() {
        ViewUtils.show(binding.moreProgress.progressLayout)
        ApiClient.getApiCalls(requireActivity()).ChatList(page)
            .enqueue(object : Callback<ChatListResponse?> {
                override fun onFailure(call: Call<ChatListResponse?>, t: Throwable) {
                    setErrorVisible(true)
                    binding.refreshLayout.isRefreshing = (false)
                    FirebaseCrashlytics.getInstance().recordException(t)
                }

                override fun onResponse(
                    call: Call<ChatListResponse?>,
                    response: Response<ChatListResponse?>
                ) {
                    if (response.isSuccessful && response.body() != null) {
                        showError(false, response, call.request())
                        binding.refreshLayout.isRefreshing = (false)
                        ViewUtils.hide(binding.moreProgress.progressLayout)
                        // A null requests list leaves the adapter unchanged, but the empty-state
                        // check below still runs.
                        val list = response.body()!!.requests
                        if (list != null) {
                            if (page == FIRST_PAGE && response.body() != null) {
                                val items: MutableList<ChatRoom> = list
                                adapter.setItems(items)
                            } else {
                                if (response.body() != null) {
                                    val items: MutableList<ChatRoom> = list
                                    // Appends in place and redraws the whole list.
                                    adapter.items.addAll(items)
                                    adapter.notifyDataSetChanged()
                                }
                            }
                        }
                        binding.empty.visibility =
                            if (adapter.items.size == 0) View.VISIBLE else View.GONE
                    } else {
                        // Non-2xx responses and 2xx responses with no body both go to the error
                        // display.
                        showError(true, response, call.request())
                        binding.refreshLayout.isRefreshing = (false)
                    }
                }
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = layoutInflater.inflate(R.layout.activity_user_private_message, null, false)
        // id always holds the view being looked up, so a failed lookup reports that view's name.
        var id = R.id.empty
        val empty = ViewBindings.findChildViewById<View>(view, id) as LottieAnimationView?
        if (empty != null) {
            id = R.id.moreProgress
            val moreProgress = ViewBindings.findChildViewById<View>(view, id)
            if (moreProgress != null) {
                val binding1 = LoadingProgressBinding.bind(moreProgress)
                id = R.id.recyclerView
                val recyclerView = ViewBindings.findChildViewById<View>(view, id) as RecyclerView?
                if (recyclerView != null) {
                    id = R.id.refreshLayout
                    val refreshLayout = ViewBindings.findChildViewById<View>(view, id) as SwipeRefreshLayout?
                    if (refreshLayout != null) {
                        id = R.id.txtInfo
                        // txtInfo must exist for binding to succeed, even though it is not passed
                        // into the binding.
                        val txtInfo = ViewBindings.findChildViewById<View>(view, id) as TextView?
                        if (txtInfo != null) {
                            binding =
                                ActivityUserPrivateMessageBinding(view as ConstraintLayout,
                                    empty,
                                    binding1,
                                    recyclerView,
                                    refreshLayout)
                            return inflateBase(binding)
                        }
                    }
                }
            }
        }

        // For example, if recyclerView is absent, id is still R.id.recyclerView, and the message
        // names that resource.
        val missingId = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $missingId")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with registration in onViewCreated. Registration is skipped when already
        // registered, because EventBus throws on a second register.
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        ButterKnife.bind(this, view)
        binding.refreshLayout.setOnRefreshListener { loadChatList() }
        adapter = ChatRoomAdapter(RoomHolderFactory, RoomBinder(this), null, 12)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        // Evaluated before the first load finishes, from whatever the new adapter holds.
        binding.empty.visibility = if (adapter.items.size == 0) View.VISIBLE else View.GONE
        // Row swipes are routed to SwipeActionListener with this fragment as host.
        ItemTouchHelper(SwipeCallback(requireActivity(), SwipeActionListener(this, 2))).attachToRecyclerView(
            binding.recyclerView)
        loadChatList()
    }

    companion object {
        const val FIRST_PAGE = 1

        /**
         * Shows a dialog with Persian text asking whether to accept a message request from the
         * room's first member. It passes ChatRequestCallback and ChatRoomDeleteCallback to the
         * helper, each bound to the same room and position. room.members must be non-empty, or
         * indexing throws.
         */
        fun showDeleteRequestDialog(
            host: UserPrivateChatFragment,
            room: ChatRoom,
            position: Int
        ) {
            val builder = AppUtils.showMultiButtonDialog(
                host.requireActivity(),
                "تایید میکنم",
                "فعلا نه",
                "حذف درخواست",
                "درخواست پیام",
                "از ${room.members[0].name} پیام داری\n" + "تاییدش میکنی؟",
                null,
                ChatRequestCallback(host, room, position),
                null,
                ChatRoomDeleteCallback(host, room, position),
                R.drawable.dialog_warning,
                null
            )

            // The dialog layout must contain tvNeutral, or the forced unwrap throws. That button
            // is then restyled with a red background and white text.
            val clearAllBtn = builder.dialog.findViewById<TextView>(R.id.tvNeutral)!!
            clearAllBtn.setBackgroundResource(R.drawable.btn_natural_red_selector)
            clearAllBtn.setTextColor(clearAllBtn.resources.getColor(R.color.white))
            // Lets back press or an outside touch dismiss the dialog without either callback.
            builder.dialog.setCancelable(true)
        }
    }
}

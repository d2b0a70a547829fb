/*
 * Shows a pull-to-refresh, endlessly scrolling list of chat rooms, loaded page by page from the
 * server, with an empty-state animation and an info text for failures. onCreate builds the view
 * binding by hand and wires toolbar navigation, refresh, click, swipe and scroll handlers. It then
 * creates the adapter and starts the first request; loadData and loadChatList both end in the same
 * asynchronous ChatList call. The callback reads the shared page field to decide whether the
 * response replaces or extends the adapter's rows. On every outcome it stops the refresh spinner
 * and clears the adapter's loading flag, so the adapter must exist before any request is sent.
 */
package com.bs.doostino.app.activity.privatechats

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.camera.core.impl.i1_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import butterknife.ButterKnife

import com.airbnb.lottie.LottieAnimationView
import com.bs.doostino.app.activity.BaseActivity
import com.bs.doostino.app.activity.ResponseValidator
import com.bs.doostino.app.activity.main.viewholder.RoomViewHolder
import com.bs.doostino.app.model.ChatListResponse
import com.bs.doostino.app.model.ChatRoom
import com.bs.doostino.app.model.Users
import com.std.doostino.app.R

import network.ApiProvider

import databinding.ActivityUserPrivateMessageBinding

import events.ClickEventBinder

import navigation.NavigationClickListener

import swipe.SwipeCallback

import views.ViewFinder

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import listeners.AvatarClickListener
import listeners.ItemClickListener
import listeners.LoadingViewFactory
import listeners.ScrollListener

import loading.DefaultPlaceholder

import reporting.ErrorReporter

import refresh.RefreshListener

import recycler.AdapterBuilder
import recycler.ChatRoomAdapter

class UserPrivateChatActivity : BaseActivity() {
    /**
     * Created in onCreate before the first request; every response callback dereferences it with
     * !!, so a callback arriving while it is still null throws.
     */
    @JvmField
    var adapter: ChatRoomAdapter? = null

    /**
     * Assigned in onCreate only after every required child view is found; reading it before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityUserPrivateMessageBinding

    /**
     * Page number sent with ChatList; the value 1 makes a successful response replace the rows,
     * and any other value makes it append. This class only reads it.
     */
    @JvmField
    var page: Int = 1

    /**
     * Reuses the current page, so if page is above 1 the result is appended to the existing rows
     * rather than replacing them.
     */
    override fun loadData() {
        loadChatList()
    }

    fun loadChatList() {
        // Sends the request asynchronously with the current page; for each call exactly one of the
        // two callbacks below runs.
        ApiProvider.create(this).ChatList(this.page).enqueue(object : Callback<ChatListResponse> {
            override fun onFailure(call: Call<ChatListResponse>, t: Throwable) {
                // A network failure shows the info text and records the error, and leaves the list
                // unchanged; the refresh spinner stops and load-more may ask again.
                this@UserPrivateChatActivity.setInfoVisible(true)
                this@UserPrivateChatActivity.binding.refreshLayout.setRefreshing(false)
                this@UserPrivateChatActivity.adapter!!.setLoading(false)
                ErrorReporter.getInstance().record(t)
            }

            override fun onResponse(
                call: Call<ChatListResponse>,
                response: Response<ChatListResponse>
            ) {
                // Rows are used only when the validator accepts the response and a body exists;
                // any other response goes to the info branch below.
                if (ResponseValidator.isSuccessful(call, "call", response, "response") && response.body() != null) {
                    this@UserPrivateChatActivity.setInfoVisible(false)
                    val activityUserPrivateMessageBinding = this@UserPrivateChatActivity.binding
                    activityUserPrivateMessageBinding.refreshLayout.setRefreshing(false)
                    val chatListAdapter = this@UserPrivateChatActivity.adapter
                    chatListAdapter!!.setLoading(false)
                    // Page 1, as on the first load from onCreate, replaces all rows with the new
                    // requests; page 2 or higher appends them after those already shown.
                    if (this@UserPrivateChatActivity.page == 1) {
                        val chatAdapter = this@UserPrivateChatActivity.adapter
                        val requests = response.body()!!.requests
                        chatAdapter!!.setItems(requests)
                    } else {
                        val chatAdapter2 = this@UserPrivateChatActivity.adapter
                        val requests2 = response.body()!!.requests
                        chatAdapter2!!.addItems(requests2)
                    }
                    val activityUserPrivateMessageBinding2 = this@UserPrivateChatActivity.binding
                    val currentAdapter = this@UserPrivateChatActivity.adapter!!
                    // Recomputed after the rows change, and the load-more row counts as one item:
                    // 0 rows with load-more enabled gives 0+1=1 and hides the animation, while 0
                    // rows without it gives 0 and shows it.
                    activityUserPrivateMessageBinding2.empty.setVisibility(
                        if (currentAdapter.itemsSize + (if (currentAdapter.isLoadMoreEnabled) 1 else 0) != 0) View.GONE else View.VISIBLE
                    )
                } else {
                    // A non-successful response or null body shows the info text; the refresh
                    // spinner stops and load-more may ask again.
                    this@UserPrivateChatActivity.setInfoVisible(true)
                    this@UserPrivateChatActivity.binding.refreshLayout.setRefreshing(false)
                    this@UserPrivateChatActivity.adapter!!.setLoading(false)
                }
            }
        })
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Inflated without a parent so the root can later be cast and passed to setContentView;
        // each required child is then looked up by ID in a fixed order.
        val inflate: View = getLayoutInflater().inflate(R.layout.activity_user_private_message, null, false)
        // Holds the ID of the view being looked up, so when a lookup returns null the exception at
        // the end names that ID; for example, a missing toolbar leaves i at R.id.toolbar.
        var i: Int = R.id.empty
        val emptyView: LottieAnimationView? = ViewFinder.findChildViewById(inflate, R.id.empty) as LottieAnimationView?
        if (emptyView != null) {
            i = R.id.recyclerView
            val recyclerView: RecyclerView? = ViewFinder.findChildViewById(inflate, R.id.recyclerView) as RecyclerView?
            if (recyclerView != null) {
                i = R.id.refreshLayout
                val refreshLayout: SwipeRefreshLayout? =
                    ViewFinder.findChildViewById(inflate, R.id.refreshLayout) as SwipeRefreshLayout?
                if (refreshLayout != null) {
                    i = R.id.toolbar
                    val toolbar: Toolbar? = ViewFinder.findChildViewById(inflate, R.id.toolbar) as Toolbar?
                    if (toolbar != null) {
                        i = R.id.txtInfo
                        val textView: TextView? = ViewFinder.findChildViewById(inflate, R.id.txtInfo) as TextView?
                        if (textView != null) {
                            i = R.id.txtToolbarTitle
                            val textView2: TextView? =
                                ViewFinder.findChildViewById(inflate, R.id.txtToolbarTitle) as TextView?
                            if (textView2 != null) {
                                // The layout root must be a ConstraintLayout; any other root type
                                // makes this cast throw ClassCastException.
                                val rootLayout: ConstraintLayout = inflate as ConstraintLayout
                                this.binding = ActivityUserPrivateMessageBinding(
                                    rootLayout, emptyView, recyclerView,
                                    refreshLayout, toolbar, textView, textView2
                                )
                                setContentView(rootLayout)
                                ButterKnife.a(rootLayout, this)
                                // Installing the toolbar as the action bar is what makes
                                // getSupportActionBar non-null, so the !! just below depends on
                                // this order.
                                setSupportActionBar(this.binding.toolbar)
                                val supportActionBar: ActionBar? = getSupportActionBar()
                                supportActionBar!!.m(true)
                                this.binding.toolbar.setNavigationOnClickListener(
                                    NavigationClickListener(this, 1)
                                )
                                this.binding.refreshLayout.setOnRefreshListener(
                                    RefreshListener(this, 5)
                                )
                                // With no extras, user is null; a Profile value of another type
                                // makes the cast throw ClassCastException.
                                val extras: Bundle? = getIntent().getExtras()
                                val user: Users.User? =
                                    (if (extras != null) extras.getSerializable("Profile") else null) as Users.User?
                                this.binding.txtToolbarTitle.setText("درخواست\u200cهای تایید نشده")
                                val placeholder = DefaultPlaceholder
                                // The builder collects the placeholder, the load-more layout and
                                // listener, the ChatRoom to RoomViewHolder mapping and two click
                                // binders before into() produces the adapter.
                                val builder = AdapterBuilder()
                                builder.setPlaceholder(placeholder)
                                builder.endlessScrollEnabled = true
                                builder.loadMoreLayout = R.layout.view_loading_progress
                                builder.loadMoreListener = LoadingViewFactory(this)
                                builder.map(ChatRoom::class, RoomViewHolder::class)
                                builder.add(
                                    ClickEventBinder(
                                        null,
                                        null,
                                        ItemClickListener(this),
                                        7
                                    )
                                )
                                // Unlike the binder above, which passes null for both the holder
                                // class and the ID list, this one names RoomViewHolder and the
                                // imgAvatar ID together with AvatarClickListener.
                                builder.add(
                                    ClickEventBinder(
                                        RoomViewHolder::class,
                                        intArrayOf(
                                            R.id.imgAvatar
                                        ),
                                        AvatarClickListener(this),
                                        4
                                    )
                                )
                                // The cast throws ClassCastException if into() returns any other
                                // adapter type; the result is stored before any request so the
                                // callbacks find it.
                                val chatAdapter: ChatRoomAdapter = builder.into(
                                    this.binding.recyclerView
                                ) as ChatRoomAdapter
                                this.adapter = chatAdapter
                                this.binding.recyclerView.setLayoutManager(
                                    LinearLayoutManager(this)
                                )
                                // The empty animation shows only when an adapter exists and holds no rows
                                val currentAdapter = this.adapter
                                this.binding.empty.setVisibility(
                                    if (currentAdapter != null && currentAdapter.itemsSize + (if (currentAdapter.isLoadMoreEnabled) 1 else 0) == 0) View.VISIBLE else View.GONE
                                )
                                this.binding.recyclerView.setAdapter(
                                    this.adapter
                                )
                                // Swipes on rows are handled by SwipeCallback through an
                                // ItemTouchHelper bound to the same RecyclerView.
                                ItemTouchHelper(
                                    SwipeCallback(
                                        this,
                                        i1_2(this)
                                    )
                                ).attachToRecyclerView(
                                    this.binding.recyclerView
                                )
                                this.binding.recyclerView.j(
                                    ScrollListener(
                                        this
                                    )
                                )
                                // The first request runs only after the adapter, layout manager
                                // and listeners are in place, because its callbacks write into the
                                // adapter and the binding.
                                loadChatList()
                                return
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup above returned null; the message uses the resource name of the
        // ID left in i.
        throw NullPointerException("Missing required view with ID: " + inflate.getResources()
            .getResourceName(i))
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}

/*
 * Shows the user's notifications in a paged, swipe-refreshable list. onCreateView inflates the
 * layout and builds the view binding by hand, throwing if any required child view is missing.
 * onViewCreated then wires the adapter, the row binder and the scroll, refresh and button
 * listeners, and fires the first load. loadNotifications fetches the page held in page, replacing
 * the list for page 1 and appending otherwise, then toggles the empty animation and the clear
 * button from the resulting item count. Rows for profile likes and views are blurred when the
 * stored profile is not VIP.
 */
package app.notifications

import app.chat.SuccessDialogAction
import app.adapters.ChatRoomAdapter
import android.graphics.BlurMaskFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.lottie.LottieAnimationView
import com.bs.doostino.app.AppUtils
import com.bs.doostino.app.PreferenceStore
import com.bs.doostino.app.model.UserNotifsResponse
import com.bs.doostino.app.model.Users
import com.github.mmin18.widget.RealtimeBlurView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.std.doostino.app.R
import app.layout.binding.FragmentNotificationBinding
import app.layout.binding.LoadingProgressBinding
import app.util.DateFormatter
import app.ui.ItemViewHolder
import app.images.ImageLoader
import app.listeners.ProfileActionCallback
import app.listeners.SettingsClickListener
import app.network.ApiClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.chat.ui.ActionClickListener
import app.chat.fragment.BaseErrorFragment
import app.dialogs.listeners.EndlessScrollListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.dialogs.listeners.ViewUtils
import androidx.viewbinding.ViewBindings

class NotificationFragment : BaseErrorFragment() {
    companion object{
        const val ZERO = 0
    }

    /**
     * Current page number, starting at 1. A response that arrives while this is 1 replaces the
     * list, and any higher value appends to it.
     */
    var page = ZERO +1
    /**
     * Assigned in onCreateView. Reading it before then throws
     * UninitializedPropertyAccessException, so loadNotifications must not run earlier.
     */
    lateinit var binding: FragmentNotificationBinding
    /**
     * Assigned in onViewCreated before the first load, because the response callback reads it.
     */
    lateinit var adapter: ChatRoomAdapter<UserNotifsResponse.Notif, ItemViewHolder>

    /**
     * Returns Nothing, so it can sit to the right of ?: and each lookup below yields a non-null
     * view. The exception message names the missing resource.
     */
    private fun missingView(root: View, id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent, so container plays no part in the layout params. The root
        // must be a ConstraintLayout, or the cast further down throws ClassCastException.
        val view = layoutInflater.inflate(R.layout.fragment_notification, null, false)
        val empty = ViewBindings.findChildViewById(view, R.id.empty) as LottieAnimationView?
            ?: missingView(view, R.id.empty)
        val floatClear = ViewBindings.findChildViewById(view, R.id.floatClear) as FloatingActionButton?
            ?: missingView(view, R.id.floatClear)
        val moreProgressView = ViewBindings.findChildViewById<View>(view, R.id.moreProgress)
            ?: missingView(view, R.id.moreProgress)
        // moreProgress is an included layout, so it is wrapped in its own binding class rather
        // than kept as a plain view.
        val moreProgress = LoadingProgressBinding.bind(moreProgressView)
        val recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView) as RecyclerView?
            ?: missingView(view, R.id.recyclerView)
        val refreshLayout = ViewBindings.findChildViewById(view, R.id.refreshLayout) as SwipeRefreshLayout?
            ?: missingView(view, R.id.refreshLayout)
        val root = view as ConstraintLayout
        binding = FragmentNotificationBinding(root, empty, floatClear, moreProgress, recyclerView, refreshLayout)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val refres = SuccessDialogAction(this,3)
        binding.refreshLayout.setOnRefreshListener(refres)
        // Runs for every bound row. Row views are recycled, so both branches must set the blur
        // view and the title mask filter, or state would leak from the item shown before. The
        // title falls back from the user name to the message and then to a fixed string. The type
        // match is case-sensitive, so "ProfileLike" would not blur. The linearLayout lookup only
        // checks that the view exists.
        val binder: (ItemViewHolder, Int, UserNotifsResponse.Notif) -> Unit = { vh, pos, item ->
            val user = item.body?.user
            val v = vh.itemView
            val blur = ViewBindings.findChildViewById(v, R.id.blurview) as RealtimeBlurView?
                ?: missingView(v, R.id.blurview)
            val avatar = ViewBindings.findChildViewById(v, R.id.imgAvatar) as ImageView?
                ?: missingView(v, R.id.imgAvatar)
            ViewBindings.findChildViewById(v, R.id.linearLayout) as LinearLayout?
                ?: missingView(v, R.id.linearLayout)
            v as ConstraintLayout
            val date = ViewBindings.findChildViewById(v, R.id.txtDate) as TextView?
                ?: missingView(v, R.id.txtDate)
            val txtTitle = ViewBindings.findChildViewById(v, R.id.txtTitle) as TextView?
                ?: missingView(v, R.id.txtTitle)
            val myCurrentProfile = PreferenceStore.getProfile(txtTitle.context)
            var xblr = !myCurrentProfile.isVIP()
            txtTitle.text = user?.name ?: item.body?.message
                ?: "\u06a9\u0627\u0631\u0628\u0631 \u062d\u0630\u0641 \u0634\u062f\u0647"
            date.text = item.title + " - " + DateFormatter.format(date.context, item.regDate)
            // non-VIP users see the sender of a profile like or view blurred, as NotifClickHandler
            // gates only those two types
            if (xblr == true && item.body?.type != null && (
                        item.body?.type.equals("profileLike", false) ||
                        item.body?.type.equals("profileView", false))) {
                //show blur
                txtTitle.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                // The software layer set just above is needed because BlurMaskFilter is not drawn
                // under hardware acceleration. 24f is the blur radius in pixels.
                val fg = BlurMaskFilter(24f, BlurMaskFilter.Blur.NORMAL)
                txtTitle.paint.maskFilter = fg
                ViewUtils.showView(blur)
                // With no avatar, a gender placeholder drawable id is passed instead of the user.
                // A null user has a null gender and so gets ic_female. The size is 50 dp converted
                // to pixels.
                ImageLoader.loadAvatar(if (user?.avatar == null) (if (user?.gender == "male") R.drawable.ic_male else R.drawable.ic_female) else user,
                    avatar, AppUtils.dpToPx(avatar.context, 50))
            } else {
                // Undoes the blurred state a recycled row may still carry. invalidate forces the
                // title to redraw without the mask filter.
                ViewUtils.hideView(blur)
                txtTitle.paint.maskFilter = null;
                txtTitle.invalidate()
                user?.let {
                    ViewUtils.showAvatar(avatar, it, Users.AvatarSize.Avatar256, true)
                }
            }
            v.setOnClickListener(ActionClickListener(NotifClickHandler(this), 2, vh))
        }

        // NotifRowFactory creates each row holder, and binder fills it.
        adapter =
            ChatRoomAdapter<UserNotifsResponse.Notif, ItemViewHolder>(NotifRowFactory::createViewHolder, binder)
        binding.recyclerView.adapter = adapter
        // page is incremented before the request so that loadNotifications sends the new value.
        // For example, the first trigger after the initial load asks for page 2 and appends its
        // items.
        binding.recyclerView.addOnScrollListener(EndlessScrollListener {
            // Each scroll trigger asks for the next page.
            page += 1
            loadNotifications()
        })
        // Called only for its check: it throws IllegalStateException if the fragment is not
        // attached to an activity.
        requireActivity()
        val manager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = manager
        // The initial load uses page 1, so its result goes through setItems.
        loadNotifications()
        val settings = SettingsClickListener(this, 2)
        binding.floatClear.setOnClickListener(settings)
    }

    /**
     * Shows the bottom progress, then requests page asynchronously. The callbacks run later on the
     * main thread and read page as it is then, not as it was when the request was sent.
     */
    fun loadNotifications() {
        val progress = binding.moreProgress
        ViewUtils.showView(progress.progressLayout)
        ApiClient.getApiCalls(activity).UserNotif(page).enqueue(object :
            Callback<UserNotifsResponse> {
            override fun onResponse(call: Call<UserNotifsResponse>, response: Response<UserNotifsResponse>) {
                // Both spinners are stopped on any HTTP response; onFailure stops them as well.
                binding.refreshLayout.setRefreshing(false)
                ViewUtils.hideView(binding.moreProgress.progressLayout)
                // A null body, as with an error status, leaves the list as it is.
                response.body()?.notifs?.let { list ->
                    if (page == 1) {
                        adapter.setItems(list)
                    } else {
                        adapter.addItems(list)
                    }
                }
                // The empty animation and the clear button are mutually exclusive. For example, a
                // first page with zero items shows the animation and hides the button.
                binding.empty.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
                binding.floatClear.visibility = if (adapter.itemCount > 0) View.VISIBLE else View.GONE
            }

            override fun onFailure(call: Call<UserNotifsResponse>, t: Throwable) {
                // Network or parsing failures are reported to Crashlytics, and the list is left
                // unchanged.
                FirebaseCrashlytics.getInstance().recordException(t)
                binding.refreshLayout.setRefreshing(false)
                ViewUtils.hideView(binding.moreProgress.progressLayout)
            }

        })
    }

    /**
     * Builds a two-button dialog from the subscribe, ok and specialVIP strings and a fixed
     * message, passing ProfileActionCallback as the listener.
     */
    fun showVipDialog() {
        AppUtils.showTwoButtonDialog(context,
            getString(R.string.subscribe), getString(R.string.ok), getString(R.string.specialVIP),
            "\u0627\u06cc\u0646 \u0642\u0627\u0628\u0644\u06cc\u062a \u0641\u0642\u0637 \u0628\u0631\u0627\u06cc \u06a9\u0627\u0631\u0628\u0631\u0627\u0646 VIP \u0645\u062c\u0627\u0632 \u0627\u0633\u062a\u060c \u0627\u0634\u062a\u0631\u0627\u06a9 \u0628\u06af\u06cc\u0631\u06cc\u062f \u0648 \u0627\u0632 \u06a9\u0644\u06cc \u0627\u0645\u06a9\u0627\u0646\u0627\u062a \u062c\u0630\u0627\u0628 \u062f\u0631 \u0628\u0631\u0646\u0627\u0645\u0647 \u0644\u0630\u062a \u0628\u0628\u0631\u06cc\u062f.\ufe0f",
            ProfileActionCallback(this,1),0)


    }

}

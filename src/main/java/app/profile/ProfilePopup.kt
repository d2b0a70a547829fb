/*
 * Shows another user's profile as a full-width bottom sheet that opens itself on construction,
 * fills its views from the profile (many of them only for admins) and wires its buttons to chat,
 * game, call, gift and purchase flows. Construction calls show(), which runs onCreate: it inflates
 * and checks the layout, builds the binding, registers with EventBus, works out isSupportChat,
 * calls bindProfile and then asks the server for the profile view. The binding, profile and
 * isSupportChat fields are shared by every later method, so setupGallery, showTutorial and the
 * dialogs rely on onCreate having run. Chess-request events reach BroadcastEvent while the popup
 * is registered, and dismiss unregisters it and closes any tutorial overlay.
 */
package app.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import co.ankurg.expressview.ExpressView
import com.bs.doostino.app.AppUtils
import com.bs.doostino.app.PreferenceStore
import com.bs.doostino.app.activity.chat.ChatActivity
import com.bs.doostino.app.activity.game.GameActivity
import com.bs.doostino.app.activity.profile.MultiActionClickListener
import com.bs.doostino.app.activity.profile.ShopNavigationAction
import com.bs.doostino.app.adapter.SubscriptionAdapter
import com.bs.doostino.app.event.BroadcastEvent
import com.bs.doostino.app.event.GameRequestEvent
import com.bs.doostino.app.model.Users
import com.bs.doostino.app.myApplication
import com.github.silvestrpredko.dotprogressbar.DotProgressBar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.std.doostino.app.R
import databinding.PopupUserBinding
import app.util.DateFormatter
import com.bs.doostino.app.activity.profile.ProfileEditActivity
import app.adapters.ChatRoomAdapter
import app.holders.GifViewHolder
import me.relex.circleindicator.CircleIndicator2
import app.network.ApiClient
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.dialogs.builder.CallbackEvent
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import app.images.ChartHelper
import app.images.ImageLoader
import app.dialogs.listeners.ViewUtils
import java.util.UUID

/**
 * The context is cast to Activity in openChat and on the reject path of BroadcastEvent, so those
 * paths need an Activity here.
 */
class ProfilePopup(
    @JvmField val context: Context,
    profile: Users.User
) : BottomSheetDialog(
    context
) {

    /**
     * On an accepted chess request aimed at the current user, this listener is dismissed.
     */
    @JvmField var chessListener: CallbackEvent? = null
    /**
     * The accept path and cancelChessRequest both cancel this timer; while it is null the safe
     * calls make the cancel a no-op.
     */
    @JvmField var countDownTimer: ProfileCountdownTimer? = null
    /**
     * Holds the current tutorial overlay so that dismiss can close it together with the popup.
     */
    @JvmField var showcaseView: TapTargetView? = null
    /**
     * Set only after super.dismiss() has run, and never reset.
     */
    @JvmField var dismissed = false
    /**
     * Assigned in onCreate before bindProfile, which reads it for the online tint, the gift button
     * and the age label.
     */
    @JvmField var isSupportChat = false
    lateinit var subscriptionAdapter: SubscriptionAdapter
    /**
     * Assigned in onCreate; any method that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: PopupUserBinding
    /**
     * bindProfile replaces this each time it runs.
     */
    lateinit var adapter: ChatRoomAdapter<String, GifViewHolder>
    /**
     * Declared above the init block, so it already holds the constructor argument when show() runs
     * onCreate and bindProfile. Kotlin initialises in source order, so below init it would still
     * be null there and bindProfile would return early.
     */
    @JvmField var profile: Users.User? = profile

    init {
        // On first show Dialog.show() creates the dialog, so onCreate runs synchronously inside
        // the constructor.
        show()
    }

    companion object {
        @JvmField
        val ZERO = 0
    }

    /**
     * Fills the image pager from the profile's gallery, puts the avatar first, and shows the
     * arrows and the admin delete button to match.
     */
    fun setupGallery() {
        val galleries = ArrayList<Users.User.Gallery>()
        profile?.gallery?.let { galleries.addAll(it) }
        // With an avatar, page 0 is the avatar. For example, two gallery images plus an avatar
        // give three pages, with the avatar at index 0.
        if (profile?.avatar != null) {
            galleries.add(
                0, Users.User.Gallery(
                    profile?.avatar, profile?.avatar64, profile?.avatar256, profile?.id
                )
            )
        }
        // Only an empty, non-null gallery hides everything here. A null gallery carries on, so a
        // lone avatar still gives a one-page pager.
        if (profile?.gallery?.isEmpty() == true) {
            ViewUtils.hide(binding.imgDelete)
            ViewUtils.hide(binding.galleryRecyclerView)
            ViewUtils.hide(binding.imgLeft)
            ViewUtils.hide(binding.imgRight)
            return
        }
        ViewUtils.show(binding.imgLeft)
        ViewUtils.show(binding.imgRight)
        binding.imgLeft.setOnClickListener(PagerOrMediaClickListener(this, 0))
        binding.imgRight.setOnClickListener(app.listeners3.ActionClickListener(this, 2))

        val pager = binding.galleryRecyclerView
        // The callback gets the pager itself as well as this popup.
        pager.registerOnPageChangeCallback(PageChangeCallback(this, pager))

        // The pager's inner RecyclerView must not scroll along with the bottom sheet
        (0 until pager.childCount).map(pager::getChildAt).firstOrNull { it is RecyclerView }?.let {
            it.isNestedScrollingEnabled = false
            it.overScrollMode = View.OVER_SCROLL_NEVER
        }

        // The adapter is set only when profile is non-null. With no gallery and no avatar the list
        // is empty and the pager is hidden below.
        profile?.let { pager.adapter = GalleryAdapter(context, it, galleries) }
        if (galleries.isNotEmpty()) {
            // Makes the offscreen limit equal to the page count so every page stays built; 3 pages
            // give a limit of 3. ViewPager2 rejects a limit of 0, hence the guard.
            pager.offscreenPageLimit = galleries.size
        }
        pager.visibility = if (galleries.isNotEmpty()) View.VISIBLE else View.GONE

        // Admins see delete only while the pager is shown and the current page is not the avatar.
        // With an avatar at index 0 and currentItem 0 it stays hidden; on page 1 it shows.
        binding.imgDelete.visibility =
            if (PreferenceStore.getProfile(context).isAdmin && pager.visibility == View.VISIBLE &&
                (profile?.avatar == null || pager.currentItem > 0)
            ) View.VISIBLE else View.GONE

        // Applied to the ViewPager2 itself, in addition to its inner RecyclerView above.
        ViewCompat.setNestedScrollingEnabled(pager, false)
        // Fades the pager's alpha to 1 over 1500 ms with an accelerating curve.
        pager.animate().alpha(1f).setDuration(1500).setInterpolator(AccelerateInterpolator()).start()
    }

    /**
     * EventBus delivers this by default on the posting thread, which is why the reject path hops
     * to the UI thread with runOnUiThread.
     */
    @Subscribe
    fun BroadcastEvent(event: BroadcastEvent) {
        // Both request kinds are ignored unless the current user's profile has game availability
        // set.
        if (!PreferenceStore.getProfile(context).isGameavailable) return
        if (event.value.startsWith("rejectChessRequest")) {
            // removePrefix strips only the exact prefix with its comma, so
            // "rejectChessRequest,{...}" becomes "{...}". Without the comma the text is left as it
            // is and fails the brace check.
            val requestJson = event.value.removePrefix("rejectChessRequest,")

            // A payload that is not a JSON object is dropped before it reaches Gson.
            if (!requestJson.startsWith("{")) return
            val request = Gson().fromJson(requestJson, GameRequestEvent::class.java)

            // Only a rejection addressed to the current user goes on to the UI-thread work.
            if (request.targetUserId != PreferenceStore.getProfile(context).id) return
            (context as Activity).runOnUiThread(app.dispatch.DispatchRunnable(this, 4))
        } else if (event.value.startsWith("acceptChessRequest")) {
            val infoJson = event.value.removePrefix("acceptChessRequest,")

            // On this path the payload goes to Gson without the brace check used for rejections.
            val broadcastInfo = Gson().fromJson(infoJson, GameRequestEvent::class.java)
            if (broadcastInfo.targetUserId != PreferenceStore.getProfile(context).id) return

            // Only an accept aimed at this user stops this popup's countdown.
            countDownTimer?.cancel()
            chessListener?.dismiss()

            // The game screen opens in create mode, with the sender as username and the room taken
            // from the event.
            context.startActivity(Intent(context, GameActivity::class.java).apply {
                putExtra("username", broadcastInfo.fromUserId)
                putExtra("action", "create")
                putExtra("room", broadcastInfo.room)
            })
        }
    }

    /**
     * super.dismiss() runs first, then the flag is set, the tutorial overlay closes without
     * animation, and EventBus unregistration pairs with the register call in onCreate so a closed
     * popup gets no more events.
     */
    override fun dismiss() {
        super.dismiss()
        dismissed = true
        showcaseView?.dismiss(false)
        EventBus.getDefault().unregister(this)
    }

    /**
     * Sends a cancelChess request from the current user to this profile, with a fresh random UUID
     * as its last argument.
     */
    fun cancelChessRequest() {
        countDownTimer?.cancel()

        val gameInfo = AppUtils.buildGameRequest(
            "cancelChess",
            PreferenceStore.getProfile(context).id,
            PreferenceStore.getProfile(context).name,
            profile?.id,
            UUID.randomUUID().toString()
        )
        // The countdown is already cancelled and the request built, so with a closed socket the
        // request is silently not sent.
        if (!myApplication.socketOpen) return
        myApplication.sendRawMessage(Gson().toJson(gameInfo))
    }

    /**
     * Opens the chat screen with this profile, then closes the popup.
     */
    fun openChat() {
        val intent = Intent(getContext(), ChatActivity::class.java)
        intent.putExtra("Profile", profile)
        getContext().startActivity(intent)
        val activity = context as Activity
        // The host activity is finished unless its class name contains "MainActivity", so the chat
        // replaces any other screen in the back stack.
        if (!activity.javaClass.name.contains("MainActivity")) activity.finish()
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent, so the root has no layout params until setContentView attaches
        // it.
        val view = layoutInflater.inflate(R.layout.view_user_popup, null, false)

        // Every listed view must exist in the layout, otherwise the popup cannot be built
        fun <T : View> findRequired(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )

        // Each lookup throws if its view is missing, including the ones whose result is not kept,
        // so a layout that lacks any of them fails here.
        val btnCall = findRequired<ImageView>(R.id.btnCall)
        val btnChat = findRequired<Button>(R.id.btnChat)
        findRequired<ConstraintLayout>(R.id.constraintLayout3)
        findRequired<ConstraintLayout>(R.id.constraintLayout4)
        findRequired<DotProgressBar>(R.id.dotProgressBar)
        val galleryRecyclerView = findRequired<ViewPager2>(R.id.galleryRecyclerView)
        findRequired<ConstraintLayout>(R.id.header)
        val imgAvatar = findRequired<ImageView>(R.id.imgAvatar)
        findRequired<ImageView>(R.id.imgBack)
        val imgBlock = findRequired<ImageView>(R.id.imgBlock)
        val imgDelete = findRequired<ImageView>(R.id.imgDelete)
        val imgGame = findRequired<ImageView>(R.id.imgGame)
        findRequired<ImageView>(R.id.imgGender)
        val imgGift = findRequired<ImageView>(R.id.imgGift)
        val imgGoogle = findRequired<ImageView>(R.id.imgGoogle)
        val imgHasBuy = findRequired<ImageView>(R.id.imgHasBuy)
        val imgLeft = findRequired<ImageView>(R.id.imgLeft)
        val imgMenu = findRequired<ImageView>(R.id.imgMenu)
        val imgPayment = findRequired<ImageView>(R.id.imgPayment)
        val imgPin = findRequired<ImageView>(R.id.imgPin)
        val imgProfile = findRequired<ImageView>(R.id.imgProfile)
        val imgRight = findRequired<ImageView>(R.id.imgRight)
        val imgUserChats = findRequired<ImageView>(R.id.imgUserChats)
        val imgUserMessage = findRequired<ImageView>(R.id.imgUserMessage)
        val imgUserVip = findRequired<ImageView>(R.id.imgUserVip)
        val imgVIP = findRequired<ImageView>(R.id.imgVIP)
        val imgVerified = findRequired<ImageView>(R.id.imgVerified)
        findRequired<CircleIndicator2>(R.id.indicator)
        val likeButton = findRequired<ExpressView>(R.id.likeButton)
        val recyclerView = findRequired<RecyclerView>(R.id.recyclerView)
        val txtAbout = findRequired<TextView>(R.id.txtAbout)
        val txtAge = findRequired<TextView>(R.id.txtAge)
        val txtBlockTime = findRequired<TextView>(R.id.txtBlockTime)
        val txtCity = findRequired<TextView>(R.id.txtCity)
        findRequired<TextView>(R.id.txtCommentGift)
        val txtDeleteCount = findRequired<TextView>(R.id.txtDeleteCount)
        val txtDeletedAt = findRequired<TextView>(R.id.txtDeletedAt)
        val txtDistance = findRequired<TextView>(R.id.txtDistance)
        val txtLikeCount = findRequired<TextView>(R.id.txtLikeCount)
        val txtName = findRequired<TextView>(R.id.txtName)
        val txtOnline = findRequired<TextView>(R.id.txtOnline)
        val txtTimeZone = findRequired<TextView>(R.id.txtTimeZone)
        val txtVersion = findRequired<TextView>(R.id.txtVersion)

        // The arguments are positional and must follow the binding constructor's parameter order
        // exactly; two views of the same type swapped would compile and bind to the wrong widgets.
        binding = PopupUserBinding(
            view as CardView,
            btnCall,
            btnChat,
            galleryRecyclerView,
            imgAvatar,
            imgBlock,
            imgDelete,
            imgGame,
            imgGift,
            imgGoogle,
            imgHasBuy,
            imgLeft,
            imgMenu,
            imgPayment,
            imgPin,
            imgProfile,
            imgRight,
            imgUserChats,
            imgUserMessage,
            imgUserVip,
            imgVIP,
            imgVerified,
            likeButton,
            recyclerView,
            txtAbout,
            txtAge,
            txtBlockTime,
            txtCity,
            txtDeleteCount,
            txtDeletedAt,
            txtDistance,
            txtLikeCount,
            txtName,
            txtOnline,
            txtTimeZone,
            txtVersion
        )
        setContentView(binding.root)
        // Registration is undone in dismiss. From this point on, BroadcastEvent can receive
        // events.
        EventBus.getDefault().register(this)
        val root = binding.root
        val displayMetrics = DisplayMetrics()
        window!!.windowManager.defaultDisplay.getMetrics(displayMetrics)
        // This is read only after setContentView, because the root inflated with no parent had no
        // layout params before that.
        val layoutParams = root.layoutParams
        // The sheet is as wide as the display's reported width in pixels, and its height wraps the
        // content.
        layoutParams.width = displayMetrics.widthPixels
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        root.layoutParams = layoutParams
        // With the peek height set to the full screen height, even the collapsed state shows the
        // whole sheet.
        behavior.peekHeight = root.resources.displayMetrics.heightPixels
        root.requestLayout()
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // The sheet container is made transparent so that only the card's own background shows.
        findViewById<View>(R.id.design_bottom_sheet)!!.setBackgroundResource(android.R.color.transparent)

        // Screenshots are blocked for everyone except admins
        if (!PreferenceStore.getProfile(getContext()).isAdmin) window!!.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        // A profile whose id matches the support_chat_user_id setting counts as the support chat.
        isSupportChat =
            profile?.id == myApplication.getSettingValue("support_chat_user_id")
        bindProfile()
        // The view call is sent only for a profile with an id, and ProfileCallback handles the
        // reply.
        if (profile?.id != null) {
            ApiClient.getApiCalls(getContext())
                .profileUserView(profile?.id)
                .enqueue(ProfileCallback(this))
        }
    }

    /**
     * Requests the new subscription packages for the market in use and hands the reply, with the
     * target list, to SubscriptionListCallback.
     */
    fun storeSubscription(view: RecyclerView) {
        // Market flavour of this build
        val market = "google"
        // Exactly one market argument becomes "true" and the others null. With the value fixed
        // above, the call receives null, null, "true".
        ApiClient.getApiCalls(getContext())
            .StorePackage(
                "subscription",
                if (market == "cafe") "true" else null,
                if (market == "myket") "true" else null,
                if (market == "google") "true" else null,
                null,
                "new"
            )
            .enqueue(SubscriptionListCallback(this, view))
    }

    /**
     * Copies the profile into the views and attaches every click listener. It does nothing when
     * profile is null.
     */
    fun bindProfile() {
        val user = profile ?: return
        val isAdmin = PreferenceStore.getProfile(getContext()).isAdmin

        val imgDelete = binding.imgDelete
        imgDelete.visibility = if (isAdmin) View.VISIBLE else View.GONE
        imgDelete.setOnClickListener(com.bs.doostino.app.activity.MultiActionClickListener2(this, 5))

        val txtTimeZone = binding.txtTimeZone
        txtTimeZone.text = user.timezone
        txtTimeZone.visibility = if (isAdmin) View.VISIBLE else View.GONE

        binding.txtName.text = user.name

        // The support chat always shows as online. Anyone else is online only when the online
        // object exists and its status is set.
        val isOnline = if (isSupportChat) true else user.online != null && user.online.isStatus

        ViewCompat.setBackgroundTintList(
            binding.txtOnline,
            getContext().resources.getColorStateList(if (isOnline) R.color.onlinecolor else R.color.offlinecolor)
        )

        val imgBlock = binding.imgBlock
        // The icon depends on whether the account is active. The icon is shown when the account is
        // restricted or inactive.
        imgBlock.setImageResource(if (user.isActive) R.drawable.baseline_do_disturb_on_red_900_24dp else R.drawable.baseline_disabled_by_default_red_900_24dp)
        imgBlock.visibility = if (user.isRestrict || !user.isActive) View.VISIBLE else View.GONE

        val txtBlockTime = binding.txtBlockTime
        // blockedUp must hold a space-separated date and time, with the date split by "/". For
        // example, "1402/05/10 14:30:00" gives ChartHelper(1402, 5, 10) and the time "14:30".
        // Fewer parts, non-numeric values or a time shorter than 5 characters throw.
        if (!user.blockedUp.isNullOrEmpty()) {
            val arrayListOfDateAndTime = user.blockedUp.split(" ")
            val dateArray = arrayListOfDateAndTime[0].split("/")
            val jalali = ChartHelper(
                Integer.parseInt(dateArray[0]),
                Integer.parseInt(dateArray[1]),
                Integer.parseInt(dateArray[2])
            )

            // Restricted and inactive gets the permanent-block text, restricted alone gets the
            // until-date text, and otherwise the text is empty.
            txtBlockTime.text = if (user.isRestrict && !user.isActive)
                "بلاک دائم! دیگر دسترسی به برنامه ندارد." else if (user.isRestrict)
                "بلاک شده تا: ${jalali.formatted()} ساعت ${arrayListOfDateAndTime[1].subSequence(0, 5)}" else ""
        }
        // The label follows the block icon's visibility, whatever text it holds.
        txtBlockTime.visibility = if (imgBlock.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        // For admins it appends the block count, the raw blockedUp value and any block message.
        // With an empty text, 3 blocks and no message it reads "3 ..." plus "(blockedUp)", and the
        // label is shown even when the icon is hidden.
        if (isAdmin && user.numberOfBlock != 0) {
            val text: String = txtBlockTime.text.toString()
            val s = if (text.isNotEmpty()) text + "\n" else text
            val withCount = "${s}${user.numberOfBlock} بار بلاک شده"
            val withDate = "${withCount} (${user.blockedUp}) "
            val blockUserMsg = user.blockUserMsg
            txtBlockTime.text = if (blockUserMsg != null) withDate + "\n" + "($blockUserMsg)" else withDate
            txtBlockTime.visibility = View.VISIBLE
        }

        txtBlockTime.setOnClickListener(ClickActionListener(this, 0))

        binding.imgPin.visibility = if (user.hasViewSub()) View.VISIBLE else View.GONE
        binding.imgVIP.visibility = if (user.isVIP) View.VISIBLE else View.GONE
        val txtAbout = binding.txtAbout
        txtAbout.text = user.about

        ViewCompat.setBackgroundTintList(
            binding.btnCall,
            getContext().resources.getColorStateList(
                if (user.isCallAvailable) R.color.call_red else R.color.call_gray
            )
        )

        val imgGift = binding.imgGift
        // The gift button is hidden for the support chat and whenever AppUtils.isGoogleAccount()
        // is true.
        imgGift.visibility = if (!isSupportChat && !AppUtils.isGoogleAccount()) View.VISIBLE else View.GONE

        val txtVersion = binding.txtVersion
        txtVersion.text = profile?.appVersion.orEmpty()
        txtVersion.visibility = if (isAdmin) View.VISIBLE else View.GONE

        val txtDeleteCount = binding.txtDeleteCount
        txtDeleteCount.text = user.numberOfDelete.toString()
        // The deletion date is shown only when there were deletions and deletedAt is set.
        // Otherwise the date label keeps its layout state.
        txtDeleteCount.visibility = if (user.numberOfDelete > 0) View.VISIBLE else View.GONE
        if (user.numberOfDelete > 0) {
            val deletedAt = profile?.deletedAt
            if (deletedAt != null) {
                val txtDeletedAt = binding.txtDeletedAt
                txtDeletedAt.text = DateFormatter.format(txtDeletedAt.context, deletedAt)
                ViewUtils.show(txtDeletedAt)
            }
        }

        val txtLikeCount = binding.txtLikeCount
        txtLikeCount.text = user.likedCount.toString()
        txtLikeCount.visibility = if (user.likedCount > 0) View.VISIBLE else View.GONE

        val likeButton = binding.likeButton
        likeButton.isChecked = user.isLiked
        // The click reads profile at click time, not the user snapshot, so a liked profile sends
        // "dislike" and any other state sends "like".
        likeButton.setOnClickListener {
            ApiClient.getApiCalls(context)
                .profileLike(if (profile?.isLiked == true) "dislike" else "like", profile?.id)
                .enqueue(LikeCallback(this))
        }

        val txtAge = binding.txtAge
        if (user.age != null) {
            // toInt() truncates, so an age of 27.9 shows as 27. A missing age uses INVISIBLE,
            // which keeps the label's space in the layout.
            txtAge.text = "${user.age.toInt()} ${getContext().getString(R.string.year)}"
            txtAge.visibility = if (isSupportChat) View.GONE else View.VISIBLE
        } else {
            txtAge.visibility = View.INVISIBLE
        }

        txtAbout.text = user.about
        txtAbout.visibility =
            if (!user.about.isNullOrEmpty() && user.about != "\u200c") View.VISIBLE else View.GONE

        val txtCity = binding.txtCity
        if (user.city != null) {
            // This writes back into the user object, which is the same object as profile, so the
            // shortened city name stays on the shared model.
            user.city = user.city.replace(
                "جمهوری اسلامی ایران",
                "ایران"
            )

            txtCity.text = AppUtils.chooseDisplayName(user.country, user.city)

            txtCity.visibility = View.VISIBLE
        } else {
            txtCity.visibility = View.INVISIBLE
        }

        updateFlag()

        val imgMenu = binding.imgMenu
        imgMenu.visibility = if (isAdmin) View.VISIBLE else View.GONE
        imgMenu.setOnClickListener(app.click.BackClickListener(this, 2))
        val imgProfile = binding.imgProfile
        imgProfile.visibility = if (isAdmin) View.VISIBLE else View.GONE
        val imgPayment = binding.imgPayment
        imgPayment.visibility = if (isAdmin) View.VISIBLE else View.GONE
        val imgUserMessage = binding.imgUserMessage
        imgUserMessage.visibility = if (isAdmin) View.VISIBLE else View.GONE
        binding.imgUserVip.visibility = if (isAdmin) View.VISIBLE else View.GONE
        binding.imgUserChats.visibility = if (isAdmin) View.VISIBLE else View.GONE

        // Golden-star users get a fixed drawable on the verified badge. Nothing here hides the
        // badge for other users.
        if (user.isGoldenStar) {
            val imgVerified = binding.imgVerified
            imgVerified.setImageResource(2131231094)
            ViewUtils.show(imgVerified)
        }

        binding.imgHasBuy.visibility = if (user.hasBuy && isAdmin) View.VISIBLE else View.GONE

        val size = Users.AvatarSize.Default
        val imgAvatar = binding.imgAvatar
        // With no avatar at the default size, a gender placeholder is loaded: the male icon for
        // either of the two male values, the female icon otherwise. Loader errors are swallowed.
        // With no avatar and no gender, nothing is loaded.
        if (user.getAvatar(size) == null && user.gender != null) {
            try {
                ImageLoader.loadAvatar(
                    if (user.gender == "male" || user.gender == "آقا")
                        R.drawable.ic_male else R.drawable.ic_female,
                    imgAvatar,
                    AppUtils.dpToPx(getContext(), 16)
                )
            } catch (e: Exception) {
                // the placeholder avatar is optional
            }
        } else if (user.getAvatar(size) != null) {
            // The whole profile goes to the loader, with 16 dp converted to pixels, the same value
            // as the placeholder path.
            ImageLoader.loadAvatar(profile, imgAvatar, AppUtils.dpToPx(getContext(), 16))
        }

        val txtDistance = binding.txtDistance
        if (user.distance != null) {
            txtDistance.visibility = View.VISIBLE
            txtDistance.text = user.distance
        } else {
            txtDistance.visibility = View.GONE
        }

        val btnCall = binding.btnCall
        // Call is hidden whenever AppUtils.isGoogleAccount() is true.
        btnCall.visibility = if (!AppUtils.isGoogleAccount()) View.VISIBLE else View.GONE
        btnCall.setOnClickListener(ProfileActionListener(this, 0))
        txtDistance.setOnClickListener(
            OpenMapClickListener(
                isAdmin,
                this
            )
        )
        imgGift.setOnClickListener(app.click.ReportClickListener(this, 2))
        binding.imgGame.setOnClickListener(app.listeners2.ActionClickListener(this, 1))
        binding.btnChat.setOnClickListener(MultiActionClickListener(this, 1))
        imgUserMessage.setOnClickListener(app.admin.report.ClearAllClickListener(this, 3))
        binding.imgUserVip.setOnClickListener(app.listeners.SwitchClickListener(this, 1))
        binding.imgUserChats.setOnClickListener {
            // For an admin: the user's chats.
            context.startActivity(Intent(context, com.bs.doostino.app.activity.admin.AdminUserChatActivity::class.java).putExtra("Profile", profile))
        }
        imgProfile.setOnClickListener {
            // For an admin: the user's profile in the edit screen, to manage it.
            context.startActivity(Intent(context, ProfileEditActivity::class.java).putExtra("Profile", profile))
        }
        imgPayment.setOnClickListener(app.admin.list.MultiClickListener(this, 2))
        imgAvatar.setOnClickListener(app.listeners.SettingsClickListener(this, 3))

        // The document list gets a new adapter on every bind.
        adapter = ChatRoomAdapter<String, GifViewHolder>(DocumentViewHolderFactory, DocumentViewBinder(this))
        binding.recyclerView.adapter = adapter
        // The user's documents, which the server sends to admins only.
        adapter.setItems(profile?.docs ?: emptyList())
        binding.recyclerView.layoutManager =
            LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false)
    }

    /** Shows admins the market flag of the profile. */
    fun updateFlag() {
        binding.imgGoogle.visibility = if (profile?.flag == 1 && PreferenceStore.getProfile(context).isAdmin) View.VISIBLE else View.GONE
    }

    /**
     * Runs a two-step tutorial. The gift target is shown until its overlay is dismissed, which
     * sets the gift preference. After that, each call shows the game target while the game
     * preference is still unset. Display errors are swallowed.
     */
    fun showTutorial() {
        val overlayColor = 1426063360
        // Once the gift step is recorded, only the game step can show, and the method returns
        // without reaching the gift code.
        if (PreferenceStore.getBoolean("tapraget_profile_popup_once_opened_for_gift")) {
            if (!PreferenceStore.getBoolean("tapraget_profile_popup_once_opened_for_game")) {
                val typeface = ResourcesCompat.getFont(getContext(), R.font.iranyekanmobile)

                val config: TapTarget = TapTarget.forView(
                    binding.imgGame,
                    "بازی های آنلاین",
                    "از اینجا میتونی به دوستت درخواست بدی و باهاش بازی کنی، به مرور بازی های جذاب تری اضافه میشه به این بخش😍"
                )
                config.id(1)
                config.outerCircleColor(R.color.colorPrimary)
                config.drawShadow(true)
                config.dimColorInt(overlayColor)
                config.titleTypeface(typeface)
                config.descriptionTypeface(typeface)
                // Not cancelable, so the overlay closes only through its target or through
                // dismiss().
                config.cancelable(false)
                if (context != null) {
                    try {
                        // The result is stored in showcaseView so that dismissing the popup also
                        // closes the overlay.
                        showcaseView = TapTargetView.showFor(
                            this,
                            config,
                            GameShowcaseListener(this)
                        )
                    } catch (e: Exception) {
                        // the tutorial is optional
                    }
                }
            }
            return
        }
        val typeface = ResourcesCompat.getFont(getContext(), R.font.iranyekanmobile)

        val config: TapTarget = TapTarget.forView(
            binding.imgGift,
            getContext().getString(R.string.showcase_gift_to_user),
            getContext().getString(R.string.showcase_send_gift_coin_to_user)
        )
        config.id(1)
        config.outerCircleColor(R.color.colorPrimary)
        config.drawShadow(true)
        config.dimColorInt(overlayColor)
        config.titleTypeface(typeface)
        config.descriptionTypeface(typeface)
        config.cancelable(false)
        try {
            showcaseView = TapTargetView.showFor(
                this,
                config,
                object : TapTargetView.Listener() {
                    // This fires however the overlay is dismissed, so the gift step is marked done
                    // after one showing.
                    override fun onTargetDismissed(view: TapTargetView?, userInitiated: Boolean) {
                        PreferenceStore.putBoolean(
                            getContext(),
                            "tapraget_profile_popup_once_opened_for_gift",
                            true
                        )
                    }
                }
            )
        } catch (e: Exception) {
            // the tutorial is optional
        }
    }

    /**
     * Tells the user that the feature is for VIP users only and offers the shop through
     * ShopNavigationAction.
     */
    fun showSubscribeDialog() {
        AppUtils.showTwoButtonDialog(
            getContext(),
            getContext().getString(R.string.subscribe),
            getContext().getString(R.string.ok),
            getContext().getString(R.string.specialVIP),
            "این قابلیت فقط برای کاربران VIP مجاز است، اشتراک بگیرید و از کلی امکانات جذاب در برنامه لذت ببرید.\ufe0f",
            ShopNavigationAction(this, 1),
            0
        )
    }

    /**
     * Opens a separate sheet listing subscription packages. It is not tied to this popup's
     * lifecycle.
     */
    fun showVipDialog() {
        BottomSheetDialog(getContext()).apply {
            // The state is set before the content, so the sheet opens expanded.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            setContentView(R.layout.view_bottomsheet_dialog_vip)
            val btnOk = findViewById<Button>(R.id.btnOk)
            val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
            findViewById<View>(R.id.design_bottom_sheet)!!.setBackgroundResource(android.R.color.transparent)

            // The listener gets both this popup and the new VIP sheet. Inside apply, this is the
            // sheet, and this@ProfilePopup is the popup.
            btnOk!!.setOnClickListener(app.chat.ui2.ImageActionClickListener(this@ProfilePopup, 2, this))

            // The list is filled asynchronously by the store request, so the sheet may show empty
            // first.
            storeSubscription(recyclerView!!)

            show()
        }
    }
}

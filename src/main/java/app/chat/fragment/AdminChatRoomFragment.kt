/*
 * Holds the state that the chat list's callbacks and listeners read and change: they receive this
 * fragment and call back into refreshChatList, logError, mainAdapter and the public fields.
 * onViewCreated loads the stored profile, builds the adapter and starts both the profile request
 * and the first refresh. refreshChatList saves the scroll state, resets page to 1, rereads the
 * public-groups setting and calls loadNextPage, which sends page to ChatList with a
 * ChatListCallback. The EventBus subscription lives from onCreate to onDestroy, longer than the
 * view, so its handler checks for a view, and returning from a chat reloads only the room that was
 * opened.
 */
package app.chat.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.adapters.ChatRoomAdapter
import app.chat.holders.ChatRoomViewHolder
import app.chat.holders.GroupHeaderViewHolder
import app.dialogs.BasePopup
import app.dialogs.ChatDialog
import app.listeners.ChoiceClickListener
import app.listeners.PermissionClickListener
import app.network.ApiClient
import com.bs.doostino.app.AppUtils
import com.bs.doostino.app.PreferenceStore
import com.bs.doostino.app.activity.chat.ChatActivity
import com.bs.doostino.app.activity.main.viewholder.GroupViewHolder
import com.bs.doostino.app.event.ChatRoomRefresh
import com.bs.doostino.app.model.ChatRoom
import com.bs.doostino.app.model.GroupRoom
import com.bs.doostino.app.model.ProfileUploadResponse
import com.bs.doostino.app.model.Users
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.std.doostino.app.R
import com.std.doostino.app.databinding.FragmentChatListBinding
import org.greenrobot.eventbus.EventBus
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.Subscribe
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The user's chat rooms, a page at a time, with the public groups under a header row. A tap opens
 * the chat, a long press the room's menu, an avatar the member's profile (or, for an admin, the
 * group's menu).
 */
class AdminChatRoomFragment : BaseErrorFragment() {
    /**
     * Set in onCreateView; reading it earlier throws, and refreshChatList needs it.
     */
    lateinit var binding: FragmentChatListBinding
    /**
     * Built in onViewCreated; the click, removal and group-list callbacks index its items, so they
     * must not run before the view exists.
     */
    lateinit var mainAdapter: ChatRoomAdapter<Any, RecyclerView.ViewHolder>
    lateinit var swipeRefreshLayout: SwipeRefreshLayout

    /** The open room menu (long press) and group menu (admin's avatar tap). */
    @JvmField
    var popup: BasePopup? = null
    @JvmField
    var menuPopup: BasePopup? = null

    /** The group whose avatar the admin is picking. */
    @JvmField
    var selectedRoom: ChatRoom? = null
    @JvmField
    var dialogShowing = false

    /** Ids of the group rooms left out of the list since page 1 loaded. */
    val roomIds = ArrayList<String>()
    /**
     * Sent as is by loadNextPage; within this class only refreshChatList sets it back to 1.
     */
    var page = 1
    /**
     * Reread from the default preferences on every refresh, so a settings change shows on the next
     * reload.
     */
    var showPublicGroups = false
    var currentUser: Users.User? = null
    /**
     * Taken from the stored profile in onViewCreated; with no stored profile currentUser is null,
     * and null == true is false, so the user is treated as no admin.
     */
    var isAdmin = false
    var profileLoading = false

    /** The list's scroll state, put back when a refresh replaces the rows. */
    var savedState: Parcelable? = null

    /** The gallery picker for a group's avatar; the picked image is uploaded for [selectedRoom]. */
    val avatarLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val uri = result.data?.data
        // Read when the result arrives, so selectedRoom must be set before the picker is launched.
        val room = selectedRoom
        // A cancelled pick, a result without a uri or no chosen room uploads nothing.
        if (result.resultCode == Activity.RESULT_OK && uri != null && room != null) uploadGroupAvatar(room, uri)
    }

    /** The room whose chat was opened last, refreshed when the list shows again. */
    private var openedRoom: ChatRoom? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and released in onDestroy, so events also arrive while the view is gone.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentChatListBinding.inflate(layoutInflater)
        return inflateBase(binding)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        currentUser = PreferenceStore.getProfile(requireContext())
        isAdmin = currentUser?.isAdmin == true
        swipeRefreshLayout = binding.refreshLayout
        swipeRefreshLayout.setOnRefreshListener { refreshChatList() }
        // View type 0 gets the header row, 2 a public group row and any other value a chat room
        // row; ChatItemBinder and PageLoadAction receive this fragment.
        mainAdapter = object : ChatRoomAdapter<Any, RecyclerView.ViewHolder>(
            { parent, viewType ->
                when (viewType) {
                    0 -> GroupHeaderViewHolder.create(parent)
                    2 -> GroupViewHolder(parent)
                    else -> ChatRoomViewHolder.Factory.create(parent)
                }
            },
            ChatItemBinder(this), PageLoadAction(this), 1
        ) {
            // Every type ListItemTypeSelector returns falls into the factory above; values it does
            // not name become room rows.
            override fun getItemViewType(position: Int) = ListItemTypeSelector(position, items)
        }
        // Registered before the adapter is attached and before the first load, so the first page's
        // rows are observed too.
        mainAdapter.registerAdapterDataObserver(ScrollRestoreObserver(this))
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = mainAdapter
        // Runs beside the first chat-list request; neither waits for the other.
        ApiClient.getApiCalls(requireContext()).profile().enqueue(ProfileCallback(this))
        refreshChatList()
    }

    override fun onResume() {
        super.onResume()
        val room = openedRoom ?: return
        // Cleared before the request, so a later resume without opening a chat sends nothing.
        openedRoom = null
        // This ChatList overload takes the room's id rather than a page number; the callback gets
        // the id too.
        ApiClient.getApiCalls(requireContext()).ChatList(room._id).enqueue(ChatRoomRefreshCallback(this, room._id))
    }

    /** A room was approved or a room setting changed: the list loads again from page 1. */
    @Subscribe
    fun onChatRoomRefresh(event: ChatRoomRefresh) {
        // An event that arrives after the view is destroyed is dropped, since there is no list to
        // refresh.
        if (view != null) refreshChatList()
    }

    fun loadNextPage() {
        ApiClient.getApiCalls(requireContext()).ChatList(page).enqueue(ChatListCallback(this))
    }

    fun refreshChatList() {
        // Saved before anything changes, so the position held before the reload can be put back.
        savedState = binding.recyclerView.layoutManager?.onSaveInstanceState()
        page = 1
        // Read as the settings switch shows it: on until it is turned off.
        showPublicGroups = PreferenceManager.getDefaultSharedPreferences(requireContext()).getBoolean("showpublicgroup", true)
        loadNextPage()
    }

    fun onChatRoomClick(room: ChatRoom, position: Int) {
        // Remembered so onResume reloads this room when the user comes back.
        openedRoom = room
        val intent = Intent(requireActivity(), ChatActivity::class.java).putExtra("ChatId", room._id)
        // A private room opens with its other member, as a chat opened from a profile does.
        if (room.type != "group" && room.members.isNotEmpty()) {
            // The first member stands for the other party; the check above keeps this from failing
            // on an empty list.
            val member = room.members[0]
            intent.putExtra("Profile", Users.User().apply {
                id = member._id
                name = member.name
                avatar = member.picture
            })
        }
        startActivity(intent)
    }

    /** Asks before the room is deleted; the deleted room moves to the deleted chats. */
    fun handleChatRoom(room: ChatRoom, position: Int) {
        val dialog = BottomSheetDialog(requireContext())
        dialog.setContentView(R.layout.dialog_delete_chatroom)
        // Groups are named by their topic, private rooms by their first member.
        val title = if (room.type == "group") room.topic else room.members.firstOrNull()?.name
        // The layout must hold txtTitle, btnDelete and btnCancel, or the !! calls throw.
        dialog.findViewById<TextView>(R.id.txtTitle)!!.text = getString(R.string.delete_chat_question, title)
        dialog.findViewById<Button>(R.id.btnDelete)!!.setOnClickListener(DeleteChatRoomClickListener(this, dialog, room, position))
        dialog.findViewById<Button>(R.id.btnCancel)!!.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /** The admin's menu of a group: rename it or change its avatar. */
    fun showGroupMenu(room: ChatRoom, anchor: View) {
        val menu = ChatDialog()
        menu.setLayout(requireContext(), R.layout.view_chatroom_group_popup_menu)
        menu.build()
        // Stored in the field so other code can dismiss it.
        menuPopup = menu
        menu.findViewById<View>(R.id.itemName)?.setOnClickListener(ChoiceClickListener(this, 1, room))
        menu.findViewById<View>(R.id.itemAvatar)?.setOnClickListener(PermissionClickListener(this, 1, room))
        // Vertical 2 opens the menu below the anchor and horizontal 4 lines up the right edges:
        // with an anchor 48 wide and a menu 200 wide, the x offset is 48 - 200 = -152.
        menu.showAt(anchor, 2, 4)
    }

    /** A public group the user is not in (a row of [view]): asks, then joins it. */
    fun askJoin(room: GroupRoom, view: View) {
        // The join request is sent from the dialog's callback, so nothing is sent unless that
        // callback fires; StatusCallback gets the event, the group and the row view.
        AppUtils.showTwoButtonDialog(requireContext(), getString(R.string.yes), getString(R.string.now_no), room.topic,
            "عضو این گروه می‌شوید؟", { event ->
                ApiClient.getApiCalls(requireContext()).GroupJoin(room._id).enqueue(StatusCallback(event, room, this, view))
            }, R.drawable.dialog_info)
    }

    /** A joined group: the list loads again from page 1, where the group now stands with the user's. */
    fun addRoom(room: ChatRoom, view: View) {
        refreshChatList()
    }

    private fun uploadGroupAvatar(room: ChatRoom, uri: android.net.Uri) {
        // The whole image is read into memory; a uri whose stream cannot be opened ends here
        // without an upload.
        val bytes = requireContext().contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: return
        // The bytes go out as image/jpeg named avatar.jpg beside the group's id, whatever format
        // was picked.
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("chatId", room._id)
            .addFormDataPart("image", "avatar.jpg", bytes.toRequestBody("image/jpeg".toMediaType()))
            .build()
        ApiClient.getApiCalls(requireContext()).adminGroupAvatarUpload(body).enqueue(object : Callback<ProfileUploadResponse> {
            override fun onResponse(call: Call<ProfileUploadResponse>, response: Response<ProfileUploadResponse>) {
                // An unsuccessful status changes nothing; the context check skips the refresh once
                // the fragment is detached, where requireContext would throw.
                if (response.isSuccessful && context != null) refreshChatList()
            }

            override fun onFailure(call: Call<ProfileUploadResponse>, t: Throwable) {
                logError(t)
            }
        })
    }

    fun logError(t: Throwable) {
        // The one failure sink for this fragment's own requests and for the callbacks given it.
        FirebaseCrashlytics.getInstance().recordException(t)
    }

    companion object {
        const val initMarker = 0
        const val STATE = 0
        const val STATIC_INIT = 0
    }
}

/*
 * Runs one chat screen. onCreate reads the signed-in profile plus the other user or room id from
 * the intent, sets up the chatkit holders (including a custom voice type), registers for EventBus
 * events, then calls continueChat. continueChat takes one of three paths: the support chat loads
 * history straight over REST; a given ChatId loads the room, the profile and the history;
 * otherwise ChatNew creates the room first. History pages go to the end of the adapter, while live
 * and sent messages go to its start. messageStore, keyed by id, drops duplicates on both routes. A
 * sent message is shown at once under a random tempId and takes its real id when the server
 * answers.
 */
package com.bs.doostino.app.activity.chat

import android.content.Intent
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ChatRoomAdapter
import app.ui.ItemViewHolder
import app.admin.list.MultiClickListener
import app.chat.UiEventHandler
import app.chat.ui.AcceptChessRequestListener
import app.chat.ui.RejectChessRequestListener
import app.chat.ui.ActionClickListener
import app.chat.ui.ActionModeCallback
import app.chat.ui.AudioMessageFilter
import app.chat.ui.AudioRecordListener
import app.chat.ui.BlockUserCallback
import app.chat.ui.ChatImageLoader
import app.chat.ui.ChatListCallback
import app.chat.ui.ChatLoadMoreListener
import app.chat.ui.ClearHistoryCallback
import app.chat.ui.DeleteMessageListener
import app.chat.ui.DismissSheetClickListener
import app.chat.ui.ExitGroupCallback
import app.chat.ui.ForceSendMessageListener
import app.chat.ui.GiftCoinClickListener
import app.chat.ui.HighlightRunnable
import app.chat.ui.ImageOpener
import app.chat.ui.InputTextWatcher
import app.chat.ui.MarkSeenCallback
import app.chat.ui.MessageLongClickListener
import app.chat.ui.ProfileFetchCallback
import app.chat.ui.OpenShopCallback
import app.chat.ui.ReactionSetCallback
import app.chat.ui.ScrollListener
import app.chat.ui.StoreTransferClickListener
import app.chat.ui.SubmitReportListener
import app.chat.ui.UnblockUserCallback
import app.chat.ui.UserClickCallback
import app.chat.ui.UserProfileCallback
import app.chat.ui2.ActionHolder
import app.chat.ui2.ChatMessageCallbacks
import app.chat.ui2.DateMessageHolder
import app.chat.listeners.UserBlockClickListener
import app.dialogs.ChatDialog
import app.util.DateFormatter
import app.images.ItemEventHost
import app.layout.binding.ActivityChatBinding
import app.network.ApiClient
import butterknife.ButterKnife
import com.bs.doostino.app.AppUtils
import com.bs.doostino.app.PreferenceStore
import com.bs.doostino.app.activity.BaseActivity
import com.bs.doostino.app.activity.ReadyMessageBinder
import com.bs.doostino.app.activity.ReadyMessageEditAction
import com.bs.doostino.app.activity.ReadyMessageHolder
import com.bs.doostino.app.activity.ReadyMessageTypeToken
import com.bs.doostino.app.activity.chat.viewholder.IncomingImageMessageViewHolder
import com.bs.doostino.app.adapter.SubscriptionAdapter
import com.bs.doostino.app.activity.chat.viewholder.IncomingTextMessageViewHolder
import com.bs.doostino.app.activity.chat.viewholder.IncomingVoiceMessageViewHolder
import com.bs.doostino.app.activity.chat.viewholder.OutcomingImageMessageViewHolder
import com.bs.doostino.app.activity.chat.viewholder.OutcomingTextMessageViewHolder
import com.bs.doostino.app.activity.chat.viewholder.OutcomingVoiceMessageViewHolder

import com.bs.doostino.app.event.BroadcastEvent
import com.bs.doostino.app.event.ChatFileMessageEvent
import com.bs.doostino.app.event.DonateEvent
import com.bs.doostino.app.event.GameRequestEvent
import com.bs.doostino.app.event.ChatMessageEvent
import com.bs.doostino.app.event.MessageDeleteEvent
import com.bs.doostino.app.event.MessageEditEvent
import com.bs.doostino.app.event.ReactionEvent
import com.bs.doostino.app.event.ResponseMessage
import com.bs.doostino.app.helper.SpamHelper
import com.bs.doostino.app.model.ChatHistory
import com.bs.doostino.app.model.ChatHistory2
import com.bs.doostino.app.model.ChatResponse
import com.bs.doostino.app.model.ChatRoom
import com.bs.doostino.app.model.Reply
import com.bs.doostino.app.model.SocketMessage
import com.bs.doostino.app.model.StatusResponse
import com.bs.doostino.app.model.SupportMessageResponse
import com.bs.doostino.app.model.Users
import com.bs.doostino.app.myApplication
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.std.doostino.app.R
import com.stfalcon.chatkit.messages.MessageHolders
import com.stfalcon.chatkit.messages.MessagesListAdapter
import messages.ChatMessageItem
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * A conversation with one user (extra "Profile", a Users.User) or a known room (extra "ChatId"):
 * its history page by page, new messages over the realtime channel (the support chat over REST),
 * voice and image messages, replies, and the actions of the long-press sheet and the menus.
 */
class ChatActivity : BaseActivity() {

    lateinit var binding: ActivityChatBinding
    private lateinit var messagesAdapter: MessagesListAdapter<ChatMessageItem>
    /**
     * Taken from the message list once its adapter is set; code uses it to test whether position
     * 0, the newest message at the bottom, is visible.
     */
    var layoutManager: LinearLayoutManager? = null

    /**
     * Null until the intent supplies it or ChatNew succeeds; history, upload and menu requests
     * send it as it is.
     */
    @JvmField var chatId: String? = null
    var chatRoom: ChatRoom? = null
    /** The other user of a private chat. */
    @JvmField var chatUser: Users.User? = null
    /** The id of the user the chat was opened for. */
    @JvmField var userId: String? = null
    /**
     * Null when no profile is stored. Compared with sender ids so the user's own echoed messages
     * and typing events are ignored.
     */
    var myUserId: String? = null
    /** The signed-in user, whose block fine the gift menu pays. */
    @JvmField var user: Users.User? = null
    /** The room's admin (a group's owner); empty in private chats. */
    var adminId = ""
    /**
     * Taken from the stored profile. It shows the canned-replies menu item and lifts the edit time
     * limit.
     */
    var isAdmin = false
    /**
     * True only when the "support_chat_user_id" setting is non-empty and equals the other user's
     * id.
     */
    var isSupportChat = false

    val reactionList = arrayListOf("👍", "❤", "😂", "😮", "😢", "🙏", "🔥", "😍")
    val messageStore = MessageStore()
    /**
     * One-based history page. Page 1 is requested without a cursor.
     */
    private var page = 1
    /**
     * Cleared after a page is shown or fails to load.
     */
    var isLoadingMore = false
    /**
     * Set by forwardMessage and cleared by imgCloseReply after each send that goes out.
     */
    private var replyMessage: ChatHistory? = null
    /**
     * Replies to the user's messages, gathered from every history page; floatReply takes them from
     * the end.
     */
    private var myReplies: MutableList<ChatHistory> = ArrayList()
    /**
     * Holds the text when the socket is closed, so the force-send sheet can open already filled
     * in.
     */
    var pendingMessage: String? = null
    /** The subscription packages offered as a gift to the other user. */
    lateinit var subscriptionAdapter: SubscriptionAdapter

    /**
     * Set from VIP status in onCreate. A restricted user without it gets the subscribe dialog
     * instead of the image picker or camera.
     */
    var canSendMedia = false
    /**
     * Both are true in group chats, set when the room loads.
     */
    var optionsHidden = false
    var typingDisabled = false
    var typingSent = false
    val typingHandler = Handler(Looper.getMainLooper())
    /**
     * Run on typingHandler to clear typingSent once its delay has passed.
     */
    val typingTimeout = Runnable { typingSent = false }
    /**
     * Posted three seconds after each typing event; every new event cancels and reposts it.
     */
    private val hideTyping = Runnable { binding.typingLayout.visibility = View.GONE }

    /**
     * Released in onDestroy. playingPosition is -1 when nothing is playing.
     */
    var mediaPlayer: MediaPlayer? = null
    var playingPosition = -1
    var recorder: MediaRecorder? = null
    var recordFile: File? = null
    /**
     * Computed once in onCreate from the restriction and media rights held at that moment.
     */
    var isRecordingBlocked = false
    var isSendingVoice = false
    var isUploading = false
    var isRecordingVoice = false

    /**
     * A cancelled pick gives a null uri and sends nothing. Otherwise the content is copied into
     * the cache, because the upload needs a File.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) copyToCache(contentResolver.openInputStream(uri))?.let { sendFileMessage(it, "image") }
    }
    /**
     * The camera is launched without an output uri, so the picture comes back as the small bitmap
     * in the "data" extra; without it nothing happens.
     */
    private val takePicture = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val bitmap = result.data?.extras?.get("data") as? android.graphics.Bitmap ?: return@registerForActivityResult
        val file = File(cacheDir, "photo-" + System.currentTimeMillis() + ".jpg")
        // Written as JPEG at quality 90 to a file named with the current time, then uploaded as
        // "image".
        file.outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
        sendFileMessage(file, "image")
    }

    /** The messages shown, by id, for the actions that look a message up again. */
    class MessageStore {
        /**
         * Keyed by message id. A message just sent enters only after onMessageAccepted gives it a
         * server id.
         */
        val messages = HashMap<String, ChatHistory>()

        fun findMessage(id: String?): ChatHistory? = messages[id]
    }

    companion object {
        const val chatFlag = 0
        const val initMarker = 0

        /** Asks before deleting the message; the sheet's button deletes it. */
        @JvmStatic
        fun deleteMessage(activity: ChatActivity, message: ChatMessageItem) {
            val sheet = BottomSheetDialog(activity)
            val view = activity.layoutInflater.inflate(R.layout.dialog_bottomsheet_chat, null)
            view.findViewById<Button>(R.id.btnOk)!!.setOnClickListener(DeleteMessageListener(activity, sheet, message))
            view.findViewById<Button>(R.id.btnCancel)!!.setOnClickListener(DismissSheetClickListener(sheet))
            sheet.setContentView(view)
            sheet.show()
        }

        /** Starts a reply to the message: the next message sent quotes it. */
        @JvmStatic
        fun forwardMessage(activity: ChatActivity, message: ChatHistory?) {
            if (message == null) return
            activity.replyMessage = message
            // A text message shows its text in the reply bar; any other message shows its image
            // URL, or nothing when it has none.
            activity.binding.txtReply.text = if (message.message is String) message.text else message.imageUrl ?: ""
            activity.binding.replyLayout.visibility = View.VISIBLE
            activity.binding.editMessage.requestFocus()
        }

        /** The report sheet of a message: a reason of at least 20 characters is sent to support. */
        @JvmStatic
        fun handleMessage(activity: ChatActivity, message: ChatHistory) {
            val sheet = BottomSheetDialog(activity)
            val view = activity.layoutInflater.inflate(R.layout.view_bottomsheet_dialog_report, null)
            val button = view.findViewById<Button>(R.id.btnOk)!!
            button.setOnClickListener(
                SubmitReportListener(
                    view.findViewById<TextView>(R.id.editReport)!!, activity, button,
                    view.findViewById<ProgressBar>(R.id.progressBar)!!, sheet, message
                )
            )
            sheet.setContentView(view)
            sheet.show()
        }

        /** Offers free coins when starting the chat failed for lack of them. */
        @JvmStatic
        fun requestGiftCoin(activity: ChatActivity, message: String) {
            // The server's error text becomes the dialog's body and is also passed to
            // GiftCoinClickListener.
            AppUtils.showPositiveNegativeDialog(
                activity, activity.getString(R.string.free_coin), activity.getString(R.string.close),
                activity.getString(R.string.gift_coin), message,
                GiftCoinClickListener(activity, message), null, R.drawable.dialog_info
            )
        }

        @JvmStatic
        fun sendReaction(activity: ChatActivity, message: ChatHistory, reaction: Int) {
            // The reaction index and message id go to the server; ReactionSetCallback gets the
            // message to update.
            ApiClient.getApiCalls(activity).ChatReactionSet(message.id, reaction)
                .enqueue(ReactionSetCallback(activity, message))
        }

        /** At the bottom of the list, the newest message counts as read. */
        @JvmStatic
        fun onListScrolled(activity: ChatActivity) {
            // With chatkit's reversed list, position 0 is the newest message, so this only marks
            // read when the user is at the bottom.
            if (activity.layoutManager?.findFirstVisibleItemPosition() == 0) activity.markAsRead()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_chat, null)
        setContentView(view)
        binding = ActivityChatBinding.bind(view)
        // Binds annotated members to the content view set above; binding also gives typed access
        // to the same view.
        ButterKnife.bind(this)

        // May be null; then the ids are null and the admin and VIP flags are false.
        val me = PreferenceStore.getProfile(this)
        user = me
        myUserId = me?.id
        isAdmin = me?.isAdmin ?: false
        chatUser = intent.getSerializableExtra("Profile") as? Users.User
        userId = chatUser?.id
        chatId = intent.getStringExtra("ChatId")
        val supportId = myApplication.getSettingValue("support_chat_user_id")
        // An empty setting never matches, so a support chat needs both the setting and a matching
        // user.
        isSupportChat = supportId.isNotEmpty() && supportId == userId
        // Worked example: a restricted, non-VIP user gets canSendMedia false, so
        // isRecordingBlocked is true. A VIP user gets both voice and media rights.
        isSendingVoice = me?.isVIP ?: false
        isRecordingVoice = isSupportChat
        canSendMedia = isSendingVoice
        isRecordingBlocked = isRestricted() && !canSendMedia

        // Standard text and image rows for incoming and outgoing messages, plus date headers. The
        // incoming text holder's presenter sends sender clicks to UserClickCallback.
        val holders = MessageHolders()
            .setIncomingTextConfig(IncomingTextMessageViewHolder::class.java, R.layout.view_inbox_left_message_row,
                IncomingTextMessageViewHolder.PresenterHolder().also { it.presenter = UserClickCallback(this) })
            .setOutcomingTextConfig(OutcomingTextMessageViewHolder::class.java, R.layout.view_inbox_right_message_row)
            .setIncomingImageConfig(IncomingImageMessageViewHolder::class.java, R.layout.view_inbox_left_image_row, imageCallbacks())
            .setOutcomingImageConfig(OutcomingImageMessageViewHolder::class.java, R.layout.view_inbox_right_image_row, imageCallbacks())
            .setDateHeaderConfig(DateMessageHolder::class.java, R.layout.view_inbox_header)
        val voice = ActionHolder().also { it.eventHandler = UiEventHandler(this); it.callback = UserClickCallback(this) }
        // Voice messages use custom content type 105, which AudioMessageFilter picks out. Incoming
        // and outgoing voice rows share the one ActionHolder payload.
        holders.registerContentType(105.toByte(), IncomingVoiceMessageViewHolder::class.java, voice, R.layout.view_inbox_left_voice_row,
            OutcomingVoiceMessageViewHolder::class.java, voice, R.layout.view_inbox_right_voice_row, AudioMessageFilter())
        // The user's id lets chatkit tell outgoing messages from incoming ones.
        messagesAdapter = MessagesListAdapter(myUserId, holders, ChatImageLoader(this))
        messagesAdapter.setLoadMoreListener(ChatLoadMoreListener(this))
        messagesAdapter.setOnMessageLongClickListener(MessageLongClickListener(this))
        binding.messagesList.setAdapter(messagesAdapter)
        layoutManager = binding.messagesList.layoutManager as LinearLayoutManager
        binding.messagesList.addOnScrollListener(ScrollListener(this))
        // A swipe starts a reply to that row. Rows that are not ChatHistory, such as date headers,
        // give null, which forwardMessage ignores.
        ItemTouchHelper(ItemEventHost(this) { position -> forwardMessage(this, messagesAdapter.getItem(position) as? ChatHistory) })
            .attachToRecyclerView(binding.messagesList)

        binding.editMessage.addTextChangedListener(InputTextWatcher(this))
        binding.editMessage.customSelectionActionModeCallback = ActionModeCallback(this)
        binding.recorderView.callback = AudioRecordListener(this)
        findViewById<View>(R.id.imgSticker)!!.setOnClickListener(MultiClickListener(this, 1))
        // Registered before the first load, so live messages that arrive meanwhile are kept.
        // accept skips any that history delivers again.
        EventBus.getDefault().register(this)
        showHeader()
        continueChat(null)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        // Frees the player, if one was created, along with the screen.
        mediaPlayer?.release()
        super.onDestroy()
    }

    /**
     * A new callbacks object each call, used for both incoming and outgoing images, opening images
     * through ImageOpener.
     */
    private fun imageCallbacks() = ChatMessageCallbacks().also { it.imageOpener = ImageOpener(this) }

    fun getChatAdapter() = messagesAdapter

    /** Opens the room: a new or existing chat with the user, then its details and history. */
    fun continueChat(message: String?) {
        // The support chat has no room, so its history is loaded directly.
        if (isSupportChat) {
            loadMessages()
            return
        }
        if (chatId != null) {
            onChatOpened()
            return
        }
        // The server opens a chat with the user. "success" supplies the chatId; any other body
        // leads to the free-coin offer; a missing body does nothing.
        ApiClient.getApiCalls(this).ChatNew(userId).enqueue(object : Callback<ChatResponse> {
            override fun onResponse(call: Call<ChatResponse>, response: Response<ChatResponse>) {
                val body = response.body()
                if (body != null && body.operation == "success") {
                    chatId = body.chatId
                    onChatOpened()
                } else if (body != null) {
                    requestGiftCoin(this@ChatActivity, body.error ?: "")
                }
            }

            override fun onFailure(call: Call<ChatResponse>, t: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(t)
            }
        })
    }

    private fun onChatOpened() {
        // Room details, the profile and the history are requested together; their callbacks can
        // arrive in any order.
        ApiClient.getApiCalls(this).ChatListV2(chatId).enqueue(ChatListCallback(this))
        if (userId != null) ApiClient.getApiCalls(this).profileUser(userId).enqueue(UserProfileCallback(this))
        loadMessages()
    }

    fun onChatRoomLoaded() {
        val room = chatRoom ?: return
        // In a group, the first member flagged as admin; otherwise empty.
        adminId = if (isGroup()) room.members?.firstOrNull { it.isAdmin }?.get_id() ?: "" else ""
        optionsHidden = isGroup()
        typingDisabled = isGroup()
        if (isGroup()) binding.txtName.text = room.topic
        // The gift icon is hidden in groups, except for the support chat.
        binding.imgGift.visibility = if (isGroup() && !isSupportChat) View.GONE else View.VISIBLE
        findViewById<View>(R.id.imgExit)!!.apply {
            // Exit is shown only for type "group", although isGroup counts any type other than
            // "private".
            visibility = if (room.type == "group") View.VISIBLE else View.GONE
            setOnClickListener { askExitGroup() }
        }
    }

    /** Leaves the group and closes the chat; the group's id waits under "exit_from_group" until the server confirms. */
    fun askExitGroup() {
        AppUtils.showTwoButtonDialog(this, getString(R.string.yes), getString(R.string.now_no), getString(R.string.exit_from_group), chatRoom?.topic, {
            // The id is saved before the request is sent, and the screen closes without waiting
            // for the answer.
            PreferenceStore.putString(this, "exit_from_group", chatId)
            ApiClient.getApiCalls(this).DeleteChatRoom(chatId).enqueue(ExitGroupCallback(this))
            finish()
        }, R.drawable.dialog_info)
    }

    /** The other user's full profile arrived: name, online state and avatar. */
    fun onProfileLoaded() {
        // Does nothing when there is no other user, as in a room opened by ChatId.
        val user = chatUser ?: return
        showHeader()
        val online = user.online
        // No online info shows nothing, an online user shows the online text, and otherwise the
        // formatted last-seen time is shown.
        binding.txtOnlineStatus.text = when {
            online == null -> ""
            online.isStatus -> getString(R.string.online)
            else -> DateFormatter.format(this, online.lastSeen)
        }
        AppUtils.loadAvatar(binding.imgAvatar, user)
    }

    private fun showHeader() {
        binding.txtName.text = chatUser?.name
    }

    /**
     * True for any room type other than "private"; false while no room is loaded.
     */
    fun isGroup() = chatRoom != null && chatRoom!!.type != "private"

    /**
     * Read from the stored profile on every call; a missing profile counts as not restricted.
     */
    override fun isRestricted() = PreferenceStore.getProfile(this)?.isRestrict == true

    fun isEditTimeLimited() = !isAdmin

    private fun loadMessages() {
        if (isSupportChat) {
            // Support history is fetched by device id and page, not by room.
            ApiClient.getApiCalls(this).ServiceSupport(AppUtils.getDeviceId(this), page)
                .enqueue(object : Callback<List<ChatHistory>> {
                    override fun onResponse(call: Call<List<ChatHistory>>, response: Response<List<ChatHistory>>) {
                        showPage(response.body() ?: emptyList(), null)
                    }

                    override fun onFailure(call: Call<List<ChatHistory>>, t: Throwable) {
                        FirebaseCrashlytics.getInstance().recordException(t)
                    }
                })
            return
        }
        // The oldest stored message, by createdAt, is the cursor for every page after the first.
        val lastId = messageStore.messages.values.minByOrNull { it.createdAt }?.id
        ApiClient.getApiCalls(this).ChatHistoryV3(chatId, page, if (page == 1) null else lastId)
            .enqueue(object : Callback<ChatHistory2> {
                override fun onResponse(call: Call<ChatHistory2>, response: Response<ChatHistory2>) {
                    val body = response.body()
                    if (body != null) showPage(body.messages ?: emptyList(), body.myReplys)
                }

                override fun onFailure(call: Call<ChatHistory2>, t: Throwable) {
                    // Clearing the flag lets scrolling ask again, even though page has already
                    // moved forward.
                    isLoadingMore = false
                    FirebaseCrashlytics.getInstance().recordException(t)
                }
            })
    }

    /** Adds one page (newest first) above the messages shown, leaving out the senders marked as spam. */
    private fun showPage(messages: List<ChatHistory>, replies: List<ChatHistory>?) {
        // filterSpam returns null for senders marked as spam, and ids already stored are dropped.
        // For example, a page of 20 with 2 known and 1 spam adds 17.
        val shown = messages.mapNotNull { SpamHelper.filterSpam(it) }.filter { it.id !in messageStore.messages }
        shown.forEach { messageStore.messages[it.id] = it }
        // False means the page is already newest first; the rows go after the ones shown, which is
        // above them on screen.
        messagesAdapter.addToEnd(shown, false)
        if (replies != null) myReplies.addAll(replies)
        // The reply button shows while any gathered reply is left.
        binding.floatReply.visibility = if (myReplies.isEmpty()) View.GONE else View.VISIBLE
        isLoadingMore = false
        markAsRead()
    }

    /** Adds the messages stored since the list was loaded, oldest first, at the bottom. */
    private fun loadNewest() {
        // Reloads page 1. accept skips stored ids, so only unseen messages are added, oldest
        // first, leaving the newest at the bottom.
        ApiClient.getApiCalls(this).ChatHistoryV3(chatId, 1, null).enqueue(object : Callback<ChatHistory2> {
            override fun onResponse(call: Call<ChatHistory2>, response: Response<ChatHistory2>) {
                response.body()?.messages?.reversed()?.forEach { accept(it) }
            }

            override fun onFailure(call: Call<ChatHistory2>, t: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(t)
            }
        })
    }

    fun loadMoreMessages() {
        // The page is advanced first, so loadMessages asks for the next older page with the
        // oldest-message cursor.
        page++
        loadMessages()
    }

    /**
     * Tells the server the newest message from the other side has been seen: the one nearest the
     * list's bottom, as dates have whole seconds only.
     */
    fun markAsRead() {
        // Candidates are unseen messages from others that are in the adapter; the lowest position
        // is nearest the bottom. For example, unseen rows at 2 and 5 pick 2.
        val newest = messageStore.messages.values
            .filter { it.user?.id != myUserId && !it.isSeen && messagesAdapter.getMessagePositionById(it.id) >= 0 }
            .minByOrNull { messagesAdapter.getMessagePositionById(it.id) } ?: return
        // The support chat is never marked as read.
        if (!isSupportChat) ApiClient.getApiCalls(this).ChatMarkAsRead(newest.id).enqueue(MarkSeenCallback(newest))
    }

    private fun mySender(): ChatHistory.Sender {
        val me = PreferenceStore.getProfile(this)
        // The local copy of a sent message carries the signed-in user's id, name, avatar and
        // gender.
        return ChatHistory.Sender().apply {
            set_id(me.id)
            name = me.name
            picture = me.avatar
            gender = me.gender
        }
    }

    /**
     * Local wall-clock time in the same pattern for every local message; single-digit fields are
     * not zero-padded.
     */
    private fun now() = SimpleDateFormat("yyyy/M/d H:m:s", Locale.ENGLISH).format(Date())

    fun btnSend() {
        val text = binding.editMessage.text.toString().trim()
        // Surrounding spaces are trimmed, and a blank message sends nothing.
        if (text.isEmpty()) return
        val quoted = replyMessage
        // The quote carries the quoted message's id, content and sender.
        val reply = quoted?.let {
            Reply().apply { messageId = it.id; message = it.message; senderId = it.user?.id }
        }
        // The tempId links the message shown now with the server's later answer.
        val tempId = UUID.randomUUID().toString()
        val pending = ChatHistory(null, mySender(), now(), text, tempId, reply)
        // Three routes: REST for support, the socket when it is open, or else the text is kept and
        // the force-send sheet opens.
        if (isSupportChat) {
            ApiClient.getApiCalls(this).ServiceSupport(AppUtils.getDeviceId(this), text, quoted?.id)
                .enqueue(object : Callback<SupportMessageResponse> {
                    override fun onResponse(call: Call<SupportMessageResponse>, response: Response<SupportMessageResponse>) {
                        val body = response.body()
                        if (body != null && body.operation == "success") onMessageAccepted(tempId, body.messageId)
                    }

                    override fun onFailure(call: Call<SupportMessageResponse>, t: Throwable) {
                        FirebaseCrashlytics.getInstance().recordException(t)
                    }
                })
        } else if (myApplication.socketOpen) {
            val message = SocketMessage()
            message.type = "message"
            message.chatId = chatId
            message.message = text
            message.tempId = tempId
            message.replyId = quoted?.id
            // The message goes as JSON over the socket; the server's answer comes back as a
            // ResponseMessage event.
            myApplication.sendRawMessage(Gson().toJson(message))
        } else {
            pendingMessage = text
            showForceSendSheet()
            // Returns before the message is shown or the input cleared, so the text stays in the
            // box.
            return
        }
        // Shown at the bottom and scrolled into view; then the input and the reply bar are
        // cleared.
        messagesAdapter.addToStart(pending, true)
        binding.editMessage.setText("")
        imgCloseReply()
    }

    /** Offers sending the message while the other user can't be reached live (VIP only). */
    private fun showForceSendSheet() {
        val sheet = BottomSheetDialog(this)
        val view = layoutInflater.inflate(R.layout.dialog_message_to_support, null)
        val input = view.findViewById<EditText>(R.id.editMessage)!!
        // The sheet starts with the kept text, which can be edited before it is sent.
        input.setText(pendingMessage)
        val button = view.findViewById<Button>(R.id.btnOk)!!
        button.setOnClickListener(ForceSendMessageListener(this, button, input, sheet))
        sheet.setContentView(view)
        sheet.show()
    }

    fun onMessageSent() {
        binding.editMessage.setText("")
    }

    private fun onMessageAccepted(tempId: String?, messageId: String?) {
        // A linear scan for the first row with no id and this tempId. It takes the server id, is
        // stored and redrawn; if none matches, nothing changes.
        for (i in 0 until messagesAdapter.itemCount) {
            val item = messagesAdapter.getItem(i) as? ChatHistory ?: continue
            if (item.id == null && item.tempId == tempId) {
                item.set_id(messageId)
                // messageId must be non-null whenever a match is found.
                messageStore.messages[messageId!!] = item
                messagesAdapter.notifyItemChanged(i)
                return
            }
        }
    }

    /** Uploads a recorded voice ("audio") or picked image ("image") to the chat. */
    fun sendFileMessage(file: File, type: String) {
        // Sent in the form field "file": "audio" as audio/3gpp, anything else as image/jpeg.
        val part = MultipartBody.Part.createFormData("file", file.name,
            file.asRequestBody((if (type == "audio") "audio/3gpp" else "image/jpeg").toMediaType()))
        // True from the start of the upload until either callback runs.
        isUploading = true
        ApiClient.getApiCalls(this).ChatUpload(part, chatId, type).enqueue(object : Callback<StatusResponse> {
            override fun onResponse(call: Call<StatusResponse>, response: Response<StatusResponse>) {
                isUploading = false
                // On success the message is read back from the history rather than added locally;
                // otherwise the server's error is shown.
                if (response.body()?.operation == "success") loadNewest()
                else AppUtils.showToast(this@ChatActivity, response.body()?.error ?: "")
            }

            override fun onFailure(call: Call<StatusResponse>, t: Throwable) {
                isUploading = false
                FirebaseCrashlytics.getInstance().recordException(t)
            }
        })
    }

    private fun copyToCache(input: java.io.InputStream?): File? {
        // A null stream gives no file.
        input ?: return null
        val file = File(cacheDir, "image-" + System.currentTimeMillis() + ".jpg")
        // Both streams are closed after the copy, even if it throws.
        input.use { stream -> file.outputStream().use { stream.copyTo(it) } }
        return file
    }

    private fun accept(message: ChatHistory) {
        // Messages already stored, or from senders marked as spam, are dropped.
        if (message.id in messageStore.messages || SpamHelper.filterSpam(message) == null) return
        messageStore.messages[message.id] = message
        // Scrolls only when the user is already at the bottom, so reading older messages is not
        // interrupted.
        messagesAdapter.addToStart(message, layoutManager?.findFirstVisibleItemPosition() == 0)
        markAsRead()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChatMessage(event: ChatMessageEvent) {
        val data = event.data
        // Events for other chats, and echoes of the user's own messages, are ignored.
        if (data.chatId != chatId || data.senderId == myUserId) return
        // A typing event shows the indicator, and every further one restarts its three-second
        // timer.
        if (data.type == "starttyping") {
            binding.typingLayout.visibility = View.VISIBLE
            typingHandler.removeCallbacks(hideTyping)
            typingHandler.postDelayed(hideTyping, 3000L)
            return
        }
        val sender = ChatHistory.Sender().apply {
            set_id(data.senderId)
            name = data.username
            picture = data.avatar
            picture64 = data.avatar64
        }
        // The message's time is when it was received here, not a time the server gave.
        accept(ChatHistory(data.messageId, sender, now(), data.message, data.tempId, data.messageReply))
        // A real message hides the indicator at once.
        binding.typingLayout.visibility = View.GONE
    }

    /** A voice or image message of this chat was stored: it is read from the history. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFileMessage(event: ChatFileMessageEvent) {
        if (event.chatId == chatId) loadNewest()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onResponse(event: ResponseMessage) {
        val data = event.message
        // On "fail" only a toast is shown, and the sent message keeps no id; otherwise its
        // temporary entry takes the real id.
        if (data.operation == "fail") AppUtils.showToast(this, data.error ?: "")
        else onMessageAccepted(data.tempId, data.messageId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageDeleted(event: MessageDeleteEvent) {
        // Removed from both the adapter and the store; an event without an id does nothing.
        event.data.messageId?.let { messagesAdapter.deleteById(it); messageStore.messages.remove(it) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEdited(event: MessageEditEvent) {
        // Edits for messages not stored here are ignored.
        val message = messageStore.findMessage(event.data.messageId) ?: return
        message.text = event.data.message
        messagesAdapter.update(message)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReaction(event: ReactionEvent) {
        val message = messageStore.findMessage(event.messageId) ?: return
        message.setReactions(event.reactions)
        message.setReactionUsers(event.reactionUsers)
        messagesAdapter.update(message)
    }

    /** A chess request to the signed-in user, asked while this screen is in front: accepting opens the game, rejecting tells the sender. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBroadcast(event: BroadcastEvent) {
        // Only a "requestChess," broadcast received while the screen is resumed is handled; the
        // rest of the value is JSON.
        if (!event.value.startsWith("requestChess,") || !lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return
        val request = Gson().fromJson(event.value.removePrefix("requestChess,"), GameRequestEvent::class.java)
        // Requests aimed at other users are ignored.
        if (request.targetUserId != myUserId) return
        AppUtils.showPositiveNegativeDialog(
            this, getString(R.string.accept), getString(R.string.reject), getString(R.string.game_chess),
            request.clientName, AcceptChessRequestListener(this, request), RejectChessRequestListener(this, request),
            R.drawable.chess
        )
    }

    /** A user supported the app (the channel's donate): the open chat thanks them by name. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDonate(event: DonateEvent) {
        // Only the donor's profile is fetched here; ProfileFetchCallback does the rest.
        ApiClient.getApiCalls(this).profileUser(event.userId).enqueue(ProfileFetchCallback(this))
    }

    fun onHistoryCleared() {
        // Clears the stored messages and gathered replies and hides the reply button.
        messageStore.messages.clear()
        myReplies.clear()
        binding.floatReply.visibility = View.GONE
    }

    /** A reported sender's messages are hidden at once. */
    fun onReportSent() {
        // Iterates over a copy of the values, so the map can be changed inside the loop.
        for (message in messageStore.messages.values.toList()) {
            if (SpamHelper.filterSpam(message) == null) {
                messagesAdapter.deleteById(message.id)
                messageStore.messages.remove(message.id)
            }
        }
    }

    fun onPlaybackStarted() {
        // Keeps the screen on during playback.
        binding.messagesList.keepScreenOn = true
    }

    fun scrollToMessage(id: String?) {
        // A null or unknown id does nothing.
        val position = messagesAdapter.getMessagePositionById(id ?: return)
        if (position < 0) return
        binding.messagesList.scrollToPosition(position)
        // Posted so the row has been laid out after scrolling before it is highlighted.
        binding.messagesList.post {
            binding.messagesList.findViewHolderForAdapterPosition(position)?.let { HighlightRunnable(it, this).run() }
        }
    }

    fun showSubscribeDialog() {
        AppUtils.showPositiveNegativeDialog(
            this, getString(R.string.subscribe), getString(R.string.close), getString(R.string.specialVIP),
            getString(R.string.vip_only), OpenShopCallback(this), null, R.drawable.dialog_info
        )
    }

    /**
     * Both lead to the same subscribe dialog.
     */
    fun showVipRequired() = showSubscribeDialog()

    fun onActionClick() = showSubscribeDialog()

    fun imgCloseReply() {
        replyMessage = null
        binding.replyLayout.visibility = View.GONE
    }

    /** Jumps to the newest reply to my messages not yet looked at. */
    fun floatReply() {
        // Takes and removes the last gathered reply, so each tap moves to the next one; the button
        // hides when none remain.
        val reply = myReplies.removeLastOrNull() ?: return
        scrollToMessage(reply.id)
        if (myReplies.isEmpty()) binding.floatReply.visibility = View.GONE
    }

    fun floatToDown() {
        // Position 0 is the newest message.
        binding.messagesList.scrollToPosition(0)
    }

    fun newChatButton() = finish()

    /**
     * Tapping the status line does the same as tapping the avatar.
     */
    fun txtOnlineStatus() = imgAvatar()

    fun imgAvatar() {
        // Builds a Sender from the other user, so it opens the same way as tapping a message's
        // sender.
        chatUser?.let { UserClickCallback(this).onItemSelected(ChatHistory.Sender().apply { set_id(it.id); name = it.name; picture = it.avatar }) }
    }

    fun imgMic() {
        AppUtils.showToast(this, getString(R.string.hold_to_record))
    }

    fun imgAttach() {
        // A restricted user without media rights gets the subscribe dialog instead.
        if (isRestricted() && !canSendMedia) return showSubscribeDialog()
        pickImage.launch("image/*")
    }

    fun imgCamera() {
        if (isRestricted() && !canSendMedia) return showSubscribeDialog()
        // Launched without an output uri, so the result carries only a small bitmap.
        takePicture.launch(Intent(MediaStore.ACTION_IMAGE_CAPTURE))
    }

    /** The chat menu: block or unblock the user, clear the history and, for an admin, the canned replies. */
    fun imgMenu() {
        val popup = ChatDialog()
        popup.setLayout(this, R.layout.view_user_chatroom_popup)
        popup.build()
        val blocked = chatUser?.isBlocked == true
        popup.findViewById<View>(R.id.itemBlock)!!.apply {
            // Block is offered only in a private chat with a user who is not blocked, and unblock
            // only when they are.
            visibility = if (blocked || isGroup()) View.GONE else View.VISIBLE
            setOnClickListener { popup.dismiss(); ApiClient.getApiCalls(this@ChatActivity).UserBlock(userId).enqueue(BlockUserCallback(this@ChatActivity)) }
        }
        popup.findViewById<View>(R.id.itemUnblock)!!.apply {
            visibility = if (blocked) View.VISIBLE else View.GONE
            setOnClickListener { popup.dismiss(); ApiClient.getApiCalls(this@ChatActivity).UserUnBlock(userId).enqueue(UnblockUserCallback(this@ChatActivity)) }
        }
        popup.findViewById<View>(R.id.itemClear)!!.setOnClickListener {
            popup.dismiss()
            ApiClient.getApiCalls(this).DeleteChatHistory(chatId).enqueue(ClearHistoryCallback(this))
        }
        popup.findViewById<View>(R.id.itemReady)!!.apply {
            // Canned replies are offered only to admins.
            visibility = if (isAdmin) View.VISIBLE else View.GONE
            setOnClickListener { popup.dismiss(); showReadyMessages() }
        }
        popup.showAt(binding.txtName, 2, 4)
    }

    /**
     * The gift menu: coins from one's own balance (VIP only, at least 10), a subscription for the other
     * user, or paying one's block fine.
     */
    fun imgGift() {
        val popup = ChatDialog()
        popup.setLayout(this, R.layout.view_profile_gift_popup_menu)
        popup.build()
        popup.findViewById<View>(R.id.itemCoin)!!.setOnClickListener {
            popup.dismiss()
            val sheet = BottomSheetDialog(this)
            val view = layoutInflater.inflate(R.layout.view_bottomsheet_dialog_gift, null)
            val amount = view.findViewById<EditText>(R.id.editCount)!!
            // The listener is given the amount field and a minimum of 10.
            view.findViewById<Button>(R.id.btnOk)!!.setOnClickListener(StoreTransferClickListener(this, amount, 10, sheet))
            sheet.setContentView(view)
            sheet.show()
        }
        popup.findViewById<View>(R.id.itemSub)!!.setOnClickListener(ActionClickListener(popup, 0, this))
        popup.findViewById<View>(R.id.itemUnblock)!!.setOnClickListener(UserBlockClickListener(this, 1, popup))
        popup.showAt(binding.imgGift, 2, 4)
    }

    /**
     * An admin's canned replies (the setting "ready_message", a JSON list, kept once read): a tap
     * puts one in the input, a long press offers to edit it.
     */
    fun showReadyMessages() {
        val sheet = BottomSheetDialog(this)
        val view = layoutInflater.inflate(R.layout.dialog_ready_message, null)
        val saved = myApplication.getSettingValue("ready_message")
        // The setting is parsed only while the shared list is empty, so later edits held in the
        // holder are kept.
        if (ReadyMessageHolder.messages.isEmpty() && saved.isNotEmpty())
            ReadyMessageHolder.messages = Gson().fromJson(saved, ReadyMessageTypeToken().type)
        // A new adapter each time the sheet opens, stored in the shared holder next to the list it
        // shows.
        ReadyMessageHolder.adapter = ChatRoomAdapter(
            { parent, _ -> ItemViewHolder(layoutInflater.inflate(R.layout.view_ready_message_for_admin, parent, false)) },
            ReadyMessageBinder({ text -> sheet.dismiss(); binding.editMessage.setText(text) }, { text, index ->
                AppUtils.showPositiveNegativeDialog(this, getString(R.string.edit), getString(R.string.cancel),
                    getString(R.string.ready_messages), text, ReadyMessageEditAction(this, text, index), null, R.drawable.dialog_info)
            })
        )
        ReadyMessageHolder.adapter.setItems(ReadyMessageHolder.messages)
        view.findViewById<RecyclerView>(R.id.readyRecyclerView)!!.apply {
            layoutManager = LinearLayoutManager(this@ChatActivity)
            adapter = ReadyMessageHolder.adapter
        }
        sheet.setContentView(view)
        sheet.show()
    }

    fun onLawLongClick() {
        val sheet = BottomSheetDialog(this)
        // The sheet shows only a fixed layout.
        sheet.setContentView(R.layout.dialog_chatroom_law)
        sheet.show()
    }
}

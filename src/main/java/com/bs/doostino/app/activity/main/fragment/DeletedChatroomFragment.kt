/*
 * Lists the server's deleted chats for the user in pages. Every load goes through
 * loadDeletedChats, which reads the shared page counter: page 1 replaces the adapter's items,
 * later pages are appended, and the empty view follows the adapter's size. Pull-to-refresh and the
 * refresh event both reset the counter through reload, while the adapter's load-more step raises
 * it. Tapping a row opens the undelete dialog, and the delete button opens the delete-all dialog;
 * each dialog's listener gets this fragment.
 */
package com.bs.doostino.app.activity.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.ChatRoomAdapter
import app.chat.fragment.BaseErrorFragment
import app.chat.fragment.UndeleteChatRoomListener
import app.chat.holders.ChatRoomViewHolder
import app.listeners.DeletedChatsCallback
import app.network.ApiClient
import com.bs.doostino.app.AppUtils
import com.bs.doostino.app.event.RefreshDeletedChatroomEvent
import com.bs.doostino.app.model.ChatRoom
import com.bs.doostino.app.model.DeletedChatListResponse
import com.std.doostino.app.R
import com.std.doostino.app.databinding.FragmentDeletedChatroomBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The chats the user deleted, a page at a time: a tap brings one back to the chat list, the
 * button above deletes them all for good.
 */
class DeletedChatroomFragment : BaseErrorFragment() {
    lateinit var binding: FragmentDeletedChatroomBinding
    lateinit var adapter: ChatRoomAdapter<ChatRoom, ChatRoomViewHolder>
    /**
     * The page the next request asks for. It is read again when the reply arrives, to decide
     * between replacing and appending.
     */
    var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered from onCreate to onDestroy, so an event can arrive while no view exists;
        // onRefreshDeletedChatroom checks for that.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDeletedChatroomBinding.inflate(layoutInflater)
        return inflateBase(binding)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A position of -1 is ignored, so adapter.items is indexed only with other values.
        adapter = ChatRoomAdapter({ parent, _ -> ChatRoomViewHolder.Factory.create(parent) }, { holder, _, room ->
            holder.bind(room)
            holder.setOnRoomClickListener { position -> if (position != -1) showUndeleteDialog(adapter.items[position], position) }
        }, { page++; loadDeletedChats() }, 1)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener { reload() }
        binding.btnDelete.setOnClickListener {
            AppUtils.showTwoButtonDialog(requireContext(), getString(R.string.delete_all_chats), getString(R.string.cancel),
                getString(R.string.delete_all_chats), getString(R.string.delete_all_chats_message),
                DeletedChatsCallback(this, 1), R.drawable.dialog_warning)
        }
        loadDeletedChats()
    }

    /** A room was deleted elsewhere: the list loads again from page 1. */
    @Subscribe
    fun onRefreshDeletedChatroom(event: RefreshDeletedChatroomEvent) {
        // Skipped when the view is gone, because loading writes to binding and the adapter, which
        // belong to the view.
        if (view != null) reload()
    }

    /**
     * Starts over from page 1, so the reply replaces the whole list instead of appending to it.
     */
    fun reload() {
        page = 1
        loadDeletedChats()
    }

    fun loadDeletedChats() {
        // Retrofit sends the request off the main thread and calls back on it, where the views can
        // be changed.
        ApiClient.getApiCalls(requireContext()).UserChatDeleted(page).enqueue(object : Callback<DeletedChatListResponse> {
            override fun onFailure(call: Call<DeletedChatListResponse>, t: Throwable) {
                setErrorVisible(true)
            }

            override fun onResponse(call: Call<DeletedChatListResponse>, response: Response<DeletedChatListResponse>) {
                // Any reply, good or bad, stops the pull-to-refresh spinner.
                binding.refreshLayout.isRefreshing = false
                val chats = response.body()?.chats
                // An error status, or a body without a chat list, shows the error and leaves the
                // list as it was.
                if (!response.isSuccessful || chats == null) {
                    showError(true, response, call.request())
                    return
                }
                showError(false, response, call.request())
                // Page 1 replaces the list even when the reply is empty, which clears it. A later
                // empty page changes nothing: page 3 returning [] keeps pages 1 and 2.
                if (page == 1) adapter.setItems(chats) else if (chats.isNotEmpty()) adapter.addItems(chats)
                showEmpty()
            }
        })
    }

    fun showEmpty() {
        binding.empty.visibility = if (adapter.items.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun showUndeleteDialog(room: ChatRoom, position: Int) {
        // A group is named by its topic and any other room by its first member; a room with no
        // members gives a null name.
        val name = if (room.type == "group") room.topic else room.members.firstOrNull()?.name
        AppUtils.showTwoButtonDialog(requireContext(), getString(R.string.undelete), getString(R.string.cancel),
            getString(R.string.undelete_chat), getString(R.string.undelete_chat_question, name),
            UndeleteChatRoomListener(this, room, position), R.drawable.dialog_info)
    }

    companion object {
        const val initMarker = 0
        const val STATE = 0
    }
}

/*
 * Handles the paged chat-list response for the admin chat room fragment. It posts the pending
 * request count, drops the group rooms that settings switch off, and stores the page-1 groups as
 * JSON. It then sets each remaining group's visibility and fills the fragment's adapter. Page 1
 * resets the adapter and the fragment's roomIds before filling, and later pages append. When
 * public groups are shown, a successful page 1 then enqueues GroupList(1) with GroupListCallback,
 * so that call starts only after the chat list has been handled.
 */
package app.chat.fragment

import android.preference.PreferenceManager
import android.view.View
import app.network.ApiClient
import com.bs.doostino.app.PreferenceStore
import com.bs.doostino.app.event.PrivateChatRefreshEvent
import com.bs.doostino.app.AppUtils
import com.bs.doostino.app.model.ChatListResponse
import com.bs.doostino.app.model.ChatRoom
import com.bs.doostino.app.myApplication
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus
import retrofit2.Callback

class ChatListCallback(val fragment: AdminChatRoomFragment) :
    Callback<ChatListResponse> {

    override fun onResponse(call: retrofit2.Call<ChatListResponse>, response: retrofit2.Response<ChatListResponse>) {
        fragment.apply {
            if (response.isSuccessful && response.body() != null) {
                showError(false, response, call.request())
                val tempResponse = response.body()!!
                // The event fires only for a positive count: a count of 2 posts an event carrying
                // 2, and 0 posts nothing.
                if (tempResponse.requestCount > 0) {
                    EventBus.getDefault().post(PrivateChatRefreshEvent(tempResponse.requestCount))
                }

                var rooms = mutableListOf<ChatRoom>()
                if (response.body() != null && response.body()!!.chats != null)
                    rooms = response.body()!!.chats
                val pg = page
                val ids = roomIds
                // Page 1 is a fresh load or a refresh, so the adapter and the hidden ids start
                // empty instead of growing across reloads.
                if (pg == 1) {
                    mainAdapter.clear()
                    ids.clear()
                }

                var groups = ArrayList<ChatRoom>()

                // An explicit iterator is used because rooms are removed while the list is walked.
                val iterator = rooms.iterator()
                while (iterator.hasNext()) {
                    val room = iterator.next()
                    if (room.topic != null) {
                        room.topic = AppUtils.replaceAppName(room.topic)
                    }
                    // Groups are copied before the filter below, so the stored list keeps groups
                    // that are then removed from display.
                    if (room.type.equals("group")) {
                        groups.add(room)
                    }
                    if (room.type.equals("group")) {
                        // groups stay in the list only while public groups are enabled and the room is switched on
                        var keepRoom = false
                        // With the public_group setting at 0, every group is dropped. Otherwise a
                        // group stays unless its chatroom-<id> preference is false, and a missing
                        // preference counts as true.
                        if (myApplication.getSettingInt("public_group") != 0) {
                            val key = "chatroom-" + room._id
                            val context = myApplication.appContext
                            keepRoom = context != null &&
                                PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, true)
                        }
                        if (!keepRoom) {
                            ids.add(room._id)
                            iterator.remove()
                        }
                    }
                }

                // Only page 1 overwrites the chatgroup entry.
                if (page == 1) {
                    PreferenceStore.putString(myApplication.appContext, "chatgroup", Gson().toJson(groups))
                }
                binding.loadingView.visibility = View.GONE


                //check disable public groups from settings
                var isVisibleGroup :Boolean = PreferenceStore.getBoolean("visiblegroup")
                for (room in rooms) {
                    val key = "chatroom-" + room._id
                    val context = myApplication.appContext
                    var roomEnabled = context != null &&
                        PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, true)
                    // Groups that reach this point passed the filter, so in the else branch their
                    // preference reads true. While public groups are shown, all of them take the
                    // single visiblegroup flag instead.
                    if (room.type == "group") {
                        if (showPublicGroups) {
                            room.isVisible = isVisibleGroup
                        } else {
                            room.isVisible = roomEnabled
                        }
                    }

                }

                // An empty page leaves the adapter as it is; on page 1 the adapter was already
                // cleared, so the list shows empty.
                if (response.isSuccessful && response.body() != null && !rooms.isEmpty()) {
                    if (page == 1) {
                        mainAdapter.setItems(rooms)
                        if (showPublicGroups) {
                            mainAdapter.items.add(0, "گروه های عمومی")
                        }
                    } else {
                        // A later page that arrives while the adapter is empty still gets the
                        // header string in front, as page 1 does.
                        if (mainAdapter.items.isEmpty() && showPublicGroups)
                            mainAdapter.items.add(0, "گروه های عمومی")
                        mainAdapter.addItems(rooms)
                    }
                }
                swipeRefreshLayout.post { swipeRefreshLayout.isRefreshing = false }
                // While the public groups are shown, those to join come after the rooms of page 1.
                if (pg == 1 && showPublicGroups) ApiClient.getApiCalls(binding.root.context).GroupList(1).enqueue(GroupListCallback(fragment))
            } else {
                showError(true, response, call.request())
            }
        }
    }

    override fun onFailure(call: retrofit2.Call<ChatListResponse>, t: Throwable) {
        fragment.apply {
            logError(t)
            setErrorVisible(true)
        }
    }
}

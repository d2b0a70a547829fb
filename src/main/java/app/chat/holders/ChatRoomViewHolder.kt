/*
 * Shows one chat room as a list row. Factory inflates the holder, the click setters attach
 * handlers, and bind fills the views from a ChatRoom each time RecyclerView reuses the row. bind
 * first sets the row's visibility and the deleted overlay. It then splits into a group path that
 * uses the room topic and a private path driven by the first member. Both paths go on to the same
 * last-message preview, unread and reply badges, status text and avatar loading, and a room that
 * has no members and is not a group gets a short deleted-label branch.
 */
package app.chat.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.ActionClickListener
import com.bs.doostino.app.AppUtils
import com.bs.doostino.app.model.ChatHistory
import com.bs.doostino.app.model.ChatRoom
import com.bs.doostino.app.model.Member
import com.google.gson.Gson
import com.std.doostino.app.R
import com.std.doostino.app.databinding.ViewChatRoomListRowBinding
import app.images.ImageLoader
import app.util.DateFormatter
import java.util.regex.Pattern

class ChatRoomViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    companion object {
        @JvmField
        val DEFAULT_VIEW_TYPE = 0
    }

    fun setOnRoomClickListener(listener: ((Int) -> Unit)?) {
        itemView.setOnClickListener(ActionClickListener(listener, 1, this))
    }

    object Factory {
        fun create(parent: ViewGroup): ChatRoomViewHolder {
            val context = parent.context
            // attachToRoot is false because RecyclerView attaches the row itself; the parent only
            // supplies layout params.
            val view: View = LayoutInflater.from(context).inflate(R.layout.view_chat_room_list_row, parent, false)
            return ChatRoomViewHolder(view)
        }
    }

    /**
     * If no child has this id, the lookup returns null and no listener is set, so a wrong id fails
     * quietly.
     */
    fun setChildClickListener(id: Int, listener: ((Int) -> Unit)?){
        val child = itemView.findViewById<View>(id)
        child?.setOnClickListener(ActionClickListener(listener, 1, this))
    }

    fun bind(room: ChatRoom) {
        // Binds to the already inflated itemView on every call, so nothing is inflated here and
        // all views keep whatever a previous bind set unless this method overwrites them.
        val binding = ViewChatRoomListRowBinding.bind(itemView)

        itemView.visibility = if (room.isVisible()) View.VISIBLE else View.GONE
        // A hidden room also has its height forced to 0, so the row takes no space; a visible room
        // goes back to WRAP_CONTENT.
        itemView.layoutParams.height = if (room.isVisible()) ViewGroup.LayoutParams.WRAP_CONTENT else 0

        binding.deletedLayout.visibility = if (room.isDeleted()) View.VISIBLE else View.GONE

        // A room with no members that is not a group skips all of this and only gets the deleted
        // label in the else branch at the end.
        if (room.getMembers().size > 0 || room.getType() == "group") {
            // member stays null for groups, and the online, block and avatar steps below use that
            // to tell the two cases apart.
            var member: Member? = null
            if (room.getType() == "group") {
                binding.txtName.text = room.getTopic()
                binding.txtName.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.tick,
                    0,
                    0,
                    0
                )
                binding.imgBlock.visibility = View.GONE
                binding.imgVerified.visibility = View.GONE
            } else {
                // A private room is drawn from its first member only.
                member = room.members[0]
                binding.txtName.text = member!!.getName()
                binding.txtName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                if (member.isActive()) {
                    binding.imgBlock.setImageResource(R.drawable.baseline_do_disturb_on_red_900_24dp)
                } else {
                    binding.imgBlock.setImageResource(R.drawable.baseline_disabled_by_default_red_900_24dp)
                }
                // The block icon shows when the member is restricted or inactive; the inactive
                // state picks the second icon above.
                binding.imgBlock.visibility =
                    if (!member.isRestrict() && member.isActive()) View.GONE else View.VISIBLE
                binding.imgVerified.visibility =
                    if (!member.isVerified() && !member.isGoldenStar()) View.GONE else View.VISIBLE
                binding.imgVerified.setImageResource(if (member.isGoldenStar()) 2131231094 else R.drawable.tick)
            }
            binding.txtLastMessage.visibility =
                if (room.getMessage() != null) View.VISIBLE else View.GONE
            if (room.getMessage() != null) {
                val message = room.getMessage()

                binding.imgDone.setImageResource(
                    if (message!!.isSeen()) R.drawable.baseline_done_all_black_24dp else R.drawable.baseline_done_white_24dp
                )
                binding.imgDone.visibility = View.VISIBLE

                // The message payload is either plain text or an object. A non-String payload is
                // turned into JSON and read back as ChatHistory.MessageType, and a type containing
                // "image" gets the image label while any other type gets the voice-message label.
                if (message.getMessage() is String) {
                    binding.txtLastMessage.text = message.getMessage().toString()
                } else {
                    val gson = Gson()
                    val json = gson.toJson(message.getMessage())
                    val messageType =
                        gson.fromJson(json, ChatHistory.MessageType::class.java)
                    binding.txtLastMessage.setText(
                        if (messageType.getType().contains("image")
                        ) "[ تصویر ]" else "[ پیام صوتی ]"
                                )
                }
                binding.txtStatus.text = DateFormatter.format(
                    binding.txtStatus.context,
                    message.getRegDate()
                )
            } else {
                binding.txtStatus.text = ""
                binding.imgDone.visibility = View.GONE
            }

            // Group rows hide the status view even though its text was set above.
            binding.txtStatus.visibility =
                if (room.getType() == "group") View.GONE else View.VISIBLE

            // The badge shows the sum of both counters, so 3 unread plus 2 from the socket shows
            // 5, and it stays visible while either counter is positive.
            binding.txtUnread.text = AppUtils.formatNumber(
                room.getUnreadCount() + room.getSocketUnreadCount()
            )
            binding.txtUnread.visibility =
                if (room.getUnreadCount() > 0 || room.getSocketUnreadCount() > 0) View.VISIBLE else View.GONE
            binding.txtReplies.visibility =
                if (room.getReplies() > 0 || room.getSocketReply() > 0) View.VISIBLE else View.GONE
            binding.txtOnline.visibility =
                if (
                        member != null &&
                        member.getOnline()!!.isStatus()
                ) View.VISIBLE else View.GONE

            // block
            val blockData: Array<String>
            // A blocked member puts a block icon at the end of the status text, and any other case
            // clears that drawable so a recycled row does not keep it.
            if (member != null && member.getBlocked()!!.isStatus()) {
                val str = member.getBlocked()!!.getRegDate()
                blockData = Pattern.compile(" ").split(str, 0)
                binding.txtStatus.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.baseline_block_white_24dp,
                    0
                )
            } else {
                blockData = Pattern.compile(" ").split(room.getRegDate(), 0)
                binding.txtStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }

            // Only private rooms with a member use the member's avatar; groups load the server
            // base string followed by the room's avatar path, sized to 50dp converted to pixels.
            if (member != null && room.getType() == "private") {
                AppUtils.loadAvatar(binding.imgAvatar, member)
            } else {
                ImageLoader.loadAvatar(
                    binding.imgAvatar.getContext().getResources().getString(R.string.server) +
                        room.getAvatar(),
                    binding.imgAvatar,
                    AppUtils.dpToPx(binding.imgAvatar.getContext(), 50)
                )
            }
        } else {
            // Only the name and last-message views change here; the badges, icons and avatar keep
            // the state left by the row's previous bind.
            binding.txtName.text = "حذف شده"
            binding.txtLastMessage.visibility = View.GONE
        }
    }
}

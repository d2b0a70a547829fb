/*
 * Dismisses the dialog, then queues the admin undelete request for the chat room's id. The
 * response goes to a PurchaseClickListener built with the same list position, activity and room.
 * The dialog closes before the request is queued, so it is gone whatever the outcome.
 */
package app.click;

import android.view.View;

import app.dialogs.ChatDialog;

import com.bs.doostino.app.activity.admin.AdminUserChatActivity;
import com.bs.doostino.app.model.ChatRoom;

import app.network.ApiClient;

public final class ChatUndeleteClickListener implements View.OnClickListener {
    public final ChatDialog dialog;

    public final int position;

    public final AdminUserChatActivity activity;

    public final ChatRoom chatRoom;

    public ChatUndeleteClickListener(ChatDialog dialog, AdminUserChatActivity adminUserChatActivity, ChatRoom chatRoom, int i) {
        this.dialog = dialog;
        this.position = i;
        this.activity = adminUserChatActivity;
        this.chatRoom = chatRoom;
    }

    @Override
    public final void onClick(View view) {
        int i = AdminUserChatActivity.requestCode;
        AdminUserChatActivity chatActivity = activity;
        ChatRoom chatroom = chatRoom;
        dialog.dismiss();
        ApiClient.getApiCalls(activity).adminChatUndelet(chatroom.get_id()).enqueue(new PurchaseClickListener(position,chatActivity,chatroom));
    }

}

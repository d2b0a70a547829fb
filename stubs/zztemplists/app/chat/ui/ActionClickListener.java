// TEMP (lists branch only, never landed): kind 1 of the chat area's ActionClickListener.
package app.chat.ui;
import android.view.View; import app.chat.fragment.*; import app.network.ApiClient; import com.bs.doostino.app.model.ChatRoom;
public final class ActionClickListener implements View.OnClickListener {
    final Object a, b;
    public ActionClickListener(Object a, int m, Object b) { this.a = a; this.b = b; }
    public void onClick(View v) {
        AdminChatRoomFragment f = (AdminChatRoomFragment) a; if (f.popup != null) f.popup.dismiss();
        ApiClient.getApiCalls(f.requireContext()).ChatReport(((ChatRoom) b).get_id(), null).enqueue(new ChatReportCallback(f));
    }
}

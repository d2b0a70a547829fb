// TEMP (lists branch only, never landed): kind 1 of the glue area's SettingsClickListener.
package app.listeners;
import android.view.View; import app.chat.fragment.AdminChatRoomFragment;
public final class SettingsClickListener implements View.OnClickListener {
    final Object owner;
    public SettingsClickListener(Object owner, int kind) { this.owner = owner; }
    public void onClick(View view) { AdminChatRoomFragment f = (AdminChatRoomFragment) owner; if (f.popup != null) f.popup.dismiss(); }
}

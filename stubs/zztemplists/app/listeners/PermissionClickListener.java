// TEMP (lists branch only, never landed): kind 1 of the glue area's PermissionClickListener.
package app.listeners;
import android.view.View; import app.chat.fragment.*; import com.bs.doostino.app.model.ChatRoom; import com.github.florent37.runtimepermission.RuntimePermission;
public final class PermissionClickListener implements View.OnClickListener {
    final Object target, template;
    public PermissionClickListener(Object target, int kind, Object template) { this.target = target; this.template = template; }
    public void onClick(View view) {
        AdminChatRoomFragment fragment = (AdminChatRoomFragment) target;
        if (fragment.menuPopup != null) fragment.menuPopup.dismiss();
        fragment.selectedRoom = (ChatRoom) template;
        RuntimePermission.askPermission(fragment.requireActivity()).request(java.util.Arrays.asList("android.permission.READ_MEDIA_IMAGES")).ask(new GalleryPermissionListener(fragment));
    }
}

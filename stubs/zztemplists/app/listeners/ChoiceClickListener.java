// TEMP (lists branch only, never landed): kind 1 of the glue area's ChoiceClickListener.
package app.listeners;
import android.view.*; import android.widget.EditText; import app.chat.fragment.*; import com.bs.doostino.app.AppUtils; import com.bs.doostino.app.model.ChatRoom; import com.std.doostino.app.R;
public final class ChoiceClickListener implements View.OnClickListener {
    final Object target, template;
    public ChoiceClickListener(Object target, int kind, Object template) { this.target = target; this.template = template; }
    public void onClick(View view) {
        AdminChatRoomFragment fragment = (AdminChatRoomFragment) target; ChatRoom room = (ChatRoom) template;
        if (fragment.menuPopup != null) fragment.menuPopup.dismiss();
        View inflate = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.dialog_admin_setting, null);
        EditText editText = inflate.findViewById(R.id.editText); editText.setText(room.getTopic());
        AppUtils.showViewDialog(fragment.requireContext(), inflate, "ویرایش نام گروه", "تایید", "انصراف", new GroupNameClickListener(fragment, room, editText)).show();
    }
}

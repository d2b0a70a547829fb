/*
 * Each click runs one of three bodies chosen by kind. Target and extra are cast afresh on every
 * click, so a wrong pairing surfaces as a ClassCastException only when the view is tapped, not at
 * construction. Every body null-checks its casts before using them, and kind 1 passes the
 * fragment, room and text field on to GroupNameClickListener. Any kind outside 0 to 2 returns
 * without effect.
 */
package app.listeners;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bs.doostino.app.AppUtils;
import com.bs.doostino.app.activity.main.MainActivity;
import com.bs.doostino.app.model.ChatRoom;
import com.bs.doostino.app.viewholder.user.UserVisitViewHolder;
import com.std.doostino.app.R;

import kotlin.jvm.internal.Intrinsics;

import app.chat.fragment.AdminChatRoomFragment;
import app.chat.fragment.GroupNameClickListener;
import app.dialogs.BasePopup;

/**
 * kind picks the body, and target and extra must match the types that body casts to: 0 picks
 * male in the filter panel, 1 edits a group name, 2 forwards a row's position.
 */
public final class ChoiceClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    public ChoiceClickListener(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.target;
                final MainActivity.SearchFilterPanel panel = (MainActivity.SearchFilterPanel) this.extra;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(panel, "this$1");
                TypedValue typedValue = new TypedValue();
                mainActivity.getTheme().resolveAttribute(R.attr.colorSecondary, typedValue, true);
                // Female gets the normal border and male the highlighted one, so only one icon
                // looks selected. A null icon is skipped, but selectedGender is still set below.
                View femaleIcon = panel.femaleIcon;
                if (femaleIcon != null) {
                    femaleIcon.setBackgroundResource(R.drawable.border_circle_normal);
                }
                View maleIcon = panel.maleIcon;
                if (maleIcon != null) {
                    maleIcon.setBackgroundResource(R.drawable.border_circle_vip);
                }
                // SearchFilterClickListener later puts this value into the search intent as the
                // Gender extra.
                panel.selectedGender = "male";
                return;
            case 1:
                AdminChatRoomFragment fragment = (AdminChatRoomFragment) this.target;
                ChatRoom room = (ChatRoom) this.extra;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(room, "$room");
                // The menu popup is closed first when present, so it does not stay above the
                // dialog that follows.
                BasePopup basePopup = fragment.menuPopup;
                if (basePopup != null) {
                    basePopup.dismiss();
                }
                // The layout is inflated with a null parent because its view is handed to the
                // dialog instead of to a container.
                View inflate = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.dialog_admin_setting, (ViewGroup) null);
                EditText editText = (EditText) inflate.findViewById(R.id.editText);
                // The field is prefilled with the room's current topic, and this same EditText
                // instance goes to GroupNameClickListener below.
                editText.setText(room.getTopic());
                AppUtils.showViewDialog(fragment.requireContext(), inflate, "ویرایش نام گروه", "تایید", "انصراف", new GroupNameClickListener(fragment, room, editText)).show();
                return;
            case 2:
                kotlin.jvm.functions.Function1<Integer, ?> action = (kotlin.jvm.functions.Function1<Integer, ?>) this.target;
                RecyclerView.ViewHolder holder = (UserVisitViewHolder) this.extra;
                Intrinsics.checkNotNullParameter(action, "$action");
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // The position is read at click time rather than bind time, so the callback gets
                // the row's current place after items shift. During a layout change it can be
                // RecyclerView.NO_POSITION, which is -1.
                action.invoke(holder.getAdapterPosition());
                return;
            default:
                // The other kind was the balloon library's own click, merged here by the build;
                // the library keeps its own.
                return;
        }
    }
}

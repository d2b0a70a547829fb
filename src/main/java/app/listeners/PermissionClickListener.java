/*
 * Follows the same kind, target and extra scheme as ChoiceClickListener, but with different
 * bodies. Kind 0 selects female in the search filter panel. Kind 1 closes the admin room menu,
 * records the room on the fragment and asks for media read permission. Every other kind forwards
 * the clicked row's adapter position to a callback. Because that last body is the default, an
 * unknown kind still casts target and extra and fails there if they do not match.
 */
package app.listeners;

import android.os.Build;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bs.doostino.app.activity.main.MainActivity;
import com.bs.doostino.app.model.ChatRoom;
import com.bs.doostino.app.viewholder.user.UserVisitViewHolder;
import com.github.florent37.runtimepermission.RuntimePermission;
import com.std.doostino.app.R;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.chat.fragment.AdminChatRoomFragment;
import app.chat.fragment.GalleryPermissionListener;
import app.dialogs.BasePopup;

public final class PermissionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    public PermissionClickListener(Object target, int kind, Object extra) {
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
                View femaleIcon = panel.femaleIcon;
                if (femaleIcon != null) {
                    // This is the reverse of the male case: female is highlighted and male is
                    // normal. selectedGender then feeds the Gender extra of the custom search.
                    femaleIcon.setBackgroundResource(R.drawable.border_circle_vip);
                }
                View maleIcon = panel.maleIcon;
                if (maleIcon != null) {
                    maleIcon.setBackgroundResource(R.drawable.border_circle_normal);
                }
                panel.selectedGender = "female";
                return;
            case 1:
                AdminChatRoomFragment fragment = (AdminChatRoomFragment) this.target;
                ChatRoom room = (ChatRoom) this.extra;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(room, "$room");
                BasePopup basePopup = fragment.menuPopup;
                if (basePopup != null) {
                    basePopup.dismiss();
                }
                // The room is stored before the permission request because
                // GalleryPermissionListener is built with only the fragment, so the room must
                // travel on the fragment.
                fragment.selectedRoom = room;
                List asList = Arrays.asList("android.permission.READ_EXTERNAL_STORAGE");
                // From API 33 the single storage permission is replaced by separate image and
                // audio permissions. For example, SDK 34 asks for two permissions while SDK 30
                // asks only for READ_EXTERNAL_STORAGE.
                if (Build.VERSION.SDK_INT >= 33) {
                    asList = Arrays.asList("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_AUDIO");
                }
                RuntimePermission request = RuntimePermission.askPermission(fragment.requireActivity());
                // The list is set before ask(), which starts the prompt and reports to the
                // listener.
                request.request(asList);
                request.ask(new GalleryPermissionListener(fragment));
                return;
            default:
                kotlin.jvm.functions.Function1<Integer, ?> action = (kotlin.jvm.functions.Function1<Integer, ?>) this.target;
                RecyclerView.ViewHolder holder = (UserVisitViewHolder) this.extra;
                Intrinsics.checkNotNullParameter(action, "$action");
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // The position is taken at click time and can be -1 while the list is being laid
                // out.
                action.invoke(holder.getAdapterPosition());
                return;
        }
    }
}

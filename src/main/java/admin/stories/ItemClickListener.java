package admin.stories;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.holders.BasicViewHolder;
import app.profile.PlaceholderViewHolder;
import app.profile.ProfilePopup;
import app.profile.UserFlagClickListener;

import com.bs.doostino.app.model.Users;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.std.doostino.app.R;

import app.dialogs.ChatDialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** A class implements the {@link View.OnClickListener}. */
public final class ItemClickListener implements View.OnClickListener {

    /** The id of the current {@code ViewHolder} type or action. */
    public final int actionId;

    /** The action to run, or the dialog to close. */
    public final Object payload;

    /** This is an instance of {@link RecyclerView.ViewHolder} or anything that has a \'this\' reference. */
    public final Object owner;

    /**
     * Creates a new instance of {@link ItemClickListener}. A {@code ViewHolder} type
     * (or instance). With the payload to run an action.
     */
    public ItemClickListener(Object payload, int type, Object owner) {
        actionId = type;
        this.payload = payload;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // The action id decides which casts apply to payload and owner, and a mismatched pair
        // throws ClassCastException only when clicked. Any id other than 0, 1 or 2 falls to the
        // dialog branch, so a wrong id still casts payload to ChatDialog.
        switch (actionId) {
            case 0:
                // Type 0 expects a p_2 payload and a StoryViewHolder owner.
                final Function2<View, Integer, ?> action0 = (Function2<View, Integer, ?>) payload;
                final StoryViewHolder viewHolder0 = (StoryViewHolder) owner;

                action0.invoke(view, viewHolder0.getLayoutPosition());
                break;

            case 1:
                // Types 1 and 2 both expect an l_2 payload but take their value from different
                // holder types.
                final Function1<Integer, ?> action1 = (Function1<Integer, ?>) payload;
                final BasicViewHolder chatHolder = (BasicViewHolder) owner;

                action1.invoke(chatHolder.getAdapterPosition());
                break;

            case 2:
                final Function1<Integer, ?> action2 = (Function1<Integer, ?>) payload;
                final PlaceholderViewHolder holder = (PlaceholderViewHolder) owner;

                action2.invoke(holder.getAdapterPosition());
                break;

            default:
                final ChatDialog dialog = (ChatDialog) payload;
                final ProfilePopup popup = (ProfilePopup) owner;

                dialog.dismiss(); // close the dialog first.

                // initialize the material bottom sheet dialog.
                final BottomSheetDialog bsheet = new BottomSheetDialog(popup.getContext());
                // 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully rather than
                // peeking.
                bsheet.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
                bsheet.setContentView(R.layout.view_bottomsheet_dialog_flag);

                // make the background of the sheet transparent.
                final View design_bottom_sheet = bsheet.findViewById(R.id.design_bottom_sheet);
                design_bottom_sheet.setBackgroundResource(android.R.color.transparent);

                // These lookups run after setContentView, because before it the sheet has no
                // content and findViewById returns null.
                final Button btnOk = (Button) bsheet.findViewById(R.id.btnOk);
                final RadioGroup radioGroup = (RadioGroup) bsheet.findViewById(R.id.radioGroup);

                // select the current user flag.
                final RadioButton btnFlag = (RadioButton) bsheet.findViewById(R.id.radioGoogle);
                // A null profile, or any flag other than 1, leaves the button unchecked.
                if (btnFlag != null) {
                    // checked when the user's flag is 1.
                    final Users.User profile = popup.profile;
                    btnFlag.setChecked(profile != null && profile.getFlag() == 1);
                }

                btnOk.setOnClickListener(new UserFlagClickListener(radioGroup, popup, bsheet));
                bsheet.show(); // show the dialog with the OK button.
                break;

        }
    }
}

/*
 * Applies the flag picked in a radio group to the shown profile. The checked button's tag is
 * parsed as the flag number, stored on the profile and displayed through updateFlag. For admins
 * the flag is also sent to the server, and the reply goes to PurchaseStatusCallback with the
 * sheet. For other users only the profile object changes.
 */
package app.profile;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.bs.doostino.app.PreferenceStore;
import com.bs.doostino.app.api.ApiCalls;
import com.bs.doostino.app.model.Users;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.network.ApiClient;
import kotlin.jvm.internal.Intrinsics;

public final class UserFlagClickListener implements View.OnClickListener {

    public final ProfilePopup fragment;

    public final BottomSheetDialog dialog;

    public final RadioGroup radioGroup;

    public UserFlagClickListener(RadioGroup radioGroup, ProfilePopup fragment, BottomSheetDialog dialog) {
        this.radioGroup = radioGroup;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ProfilePopup fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        BottomSheetDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dlg");
        RadioGroup radioGroup = this.radioGroup;
        Integer flag = null;
        Integer checkedId = radioGroup!=null ? radioGroup.getCheckedRadioButtonId(): null;
        RadioButton checkedButton = null;
        if(radioGroup != null) {
            Intrinsics.checkNotNull(checkedId);
            int checkedButtonId = checkedId;
            // With nothing selected, getCheckedRadioButtonId returns -1 and findViewById returns
            // no view.
            checkedButton = radioGroup.findViewById(checkedButtonId);
        }

        Users.User profile = fragment.profile;
        if(profile != null) {
            // The tag is turned into text before parsing: a tag of "2" sets flag 2, while a
            // missing button gives "null" and parseInt throws NumberFormatException.
            profile.setFlag(Integer.parseInt(String.valueOf(checkedButton!= null ? checkedButton.getTag(): null)));
        }
        // updateFlag runs after setFlag, so it shows the new value.
        fragment.updateFlag();
        profile = fragment.profile;
        if(profile != null) {
            flag = profile.getFlag();
        }
        // Without a profile the flag stays null and this throws a NullPointerException.
        Intrinsics.checkNotNull(flag);
        int flagValue = flag;
        // The admin check reads the profile kept in PreferenceStore, not the shown one.
        if(PreferenceStore.getProfile(fragment.context).isAdmin()) {
            ApiCalls apiCalls = ApiClient.getApiCalls(fragment.getContext());
            Users.User userProfile = fragment.profile;
            Intrinsics.checkNotNull(userProfile);
            apiCalls.adminUserFlag(userProfile.getId(), flagValue).enqueue(new PurchaseStatusCallback(fragment, dialog));
        }
    }
}

/*
 * Sends a story upload on click. It reads the message text and the black-or-white choice from the
 * radio group, shows a progress dialog stored on the activity, and posts a multipart form through
 * StoryAdd. The image streams through an UploadHelper tied to an UploadProgressListener, and the
 * asynchronous response goes to a StoryUploadCallback that holds the activity and the bottom sheet
 * dialog.
 */
package com.bs.doostino.app.activity.profile;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bs.doostino.app.AppUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.std.doostino.app.R;

import java.io.File;

import app.network.ApiClient;
import okhttp3.MultipartBody;
import app.images.UploadHelper;

public final class ProfilePhotoUploadClickListener implements View.OnClickListener {
    public final RadioGroup radioGroup;
    public final ProfileActivity activity;
    public final File file;
    public final TextView textInput;
    public final BottomSheetDialog dialog;

    public ProfilePhotoUploadClickListener(RadioGroup radioGroup, ProfileActivity profileActivity, File file, TextView textView, BottomSheetDialog dialog) {
        this.radioGroup = radioGroup;
        this.activity = profileActivity;
        this.file = file;
        this.textInput = textView;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ProfileActivity profileActivity = this.activity;
        File file = this.file;
        BottomSheetDialog dlg = this.dialog;
        int checkedRadioButtonId = this.radioGroup.getCheckedRadioButtonId();
        // Only radioBlack yields black, and no selection gives white, matching the preview
        // listener.
        int color = checkedRadioButtonId != R.id.radioBlack ? profileActivity.getColor(R.color.white) : profileActivity.getColor(R.color.black);
        String message = this.textInput.getText().toString();
        // toHexString prints the ARGB int as unsigned lowercase hex with no leading zeros or '#',
        // so an opaque 0xFF000000 is sent as "ff000000".
        String hexColor = Integer.toHexString(color);
        // The dialog goes into the activity's progressDialog field rather than a local, so it
        // stays reachable after this method returns.
        profileActivity.progressDialog = AppUtils.showActionDialog(profileActivity, "\u062f\u0631 \u062d\u0627\u0644 \u0622\u067e\u0644\u0648\u062f \u062a\u0635\u0648\u06cc\u0631", profileActivity.getString(R.string.please_wait), null, null, R.drawable.dialog_upload);
        UploadHelper uploadHelper = new UploadHelper(file, "image/jpeg", new UploadProgressListener(profileActivity));
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), uploadHelper);
        builder.addPart(filePart);
        builder.addFormDataPart("context", message);
        builder.addFormDataPart("textColor", hexColor);
        MultipartBody multipartBody = builder.build();
        // enqueue returns at once, and the form with parts file, context and textColor is sent in
        // the background.
        ApiClient.getApiCalls(profileActivity).StoryAdd(multipartBody).enqueue(new StoryUploadCallback(profileActivity, dlg));
    }
}

/*
 * Dialog callback that opens a bottom sheet for editing one ready-made chat message. It inflates
 * the edit layout and fills the text box with the current text. Cancel is wired to a
 * DismissClickListener, and OK to a ReadyMessageSaveClickListener that receives the text box, the
 * message index and the dialog. The sheet is then styled and shown fully expanded.
 */
package com.bs.doostino.app.activity;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.bs.doostino.app.activity.chat.ChatActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.std.doostino.app.R;

import java.util.List;

import app.dialogs.builder.CallbackEvent;
import app.dialogs.builder.DialogCallback;
import kotlin.jvm.internal.Intrinsics;

public final class ReadyMessageEditAction implements DialogCallback {
    /**
     * Stored as a plain Context but cast back to Activity in onClick to get a layout inflater, so
     * it must be an Activity; the constructor accepts only a ChatActivity.
     */
    public final Context context;
    public final String text;
    /**
     * Position of the message being edited; it is passed unchanged to the save listener.
     */
    public final int messageIndex;

    public ReadyMessageEditAction(ChatActivity chatActivity, String text, int messageIndex) {
        this.context = chatActivity;
        this.text = text;
        this.messageIndex = messageIndex;
    }

    @Override
    public final void onClick(CallbackEvent callbackEvent) {
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "$context");
        String text = this.text;
        Intrinsics.checkNotNullParameter(text, "$text");
        List<String> messages = ReadyMessageHolder.messages;
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(inflater, "getLayoutInflater(...)");
        // Inflated with a null parent because setContentView attaches the view to the dialog
        // later.
        View view = inflater.inflate(R.layout.dialog_edit_readymessage, null);
        EditText editMessage = (EditText) view.findViewById(R.id.editMessage);
        editMessage.setText(text);
        Button btnOk = (Button) view.findViewById(R.id.btnOk);
        ((Button) view.findViewById(R.id.btnCancel)).setOnClickListener(new DismissClickListener(dialog));
        btnOk.setOnClickListener(new ReadyMessageSaveClickListener(editMessage, this.messageIndex, dialog));
        // The design_bottom_sheet lookup below finds a view only after content has been set, so
        // this call must come first; if the container is missing, checkNotNull throws.
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        // The flag is passed as both value and mask, so hardware acceleration is switched on and
        // the window's other flags are left as they are.
        window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        Window window2 = dialog.getWindow();
        Intrinsics.checkNotNull(window2);
        window2.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
        Intrinsics.checkNotNull(bottomSheet);
        bottomSheet.setBackgroundResource(R.drawable.bottom_sheet_white_corner);
        Window window3 = dialog.getWindow();
        Intrinsics.checkNotNull(window3);
        // This overrides the earlier soft-input mode, so the sheet resizes above the keyboard.
        window3.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The sheet opens fully instead of peeking.
        dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        dialog.show();
    }
}

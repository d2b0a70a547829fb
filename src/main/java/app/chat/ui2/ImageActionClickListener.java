/*
 * Click handler that picks its action from an integer type code and casts its target and data
 * objects to the types that code expects. Code 0 opens a chat message's image through the
 * ImageOpener of a ChatMessageCallbacks target. Code 2 opens a confirmation dialog from a
 * ProfilePopup and passes it a SetVipCallback built from the popup and a bottom sheet dialog. Any
 * other code does nothing.
 */
package app.chat.ui2;

import android.view.View;

import com.bs.doostino.app.AppUtils;
import com.bs.doostino.app.model.ChatHistory;
import com.std.doostino.app.R;

import app.chat.ui.ImageOpener;
import app.profile.ProfilePopup;
import app.profile.SetVipCallback;



import app.chat.ui2.ChatMessageCallbacks;


public final class ImageActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick, so callers must pair it with a matching target and data type
     * or the casts throw ClassCastException.
     */
    public final int type;
    public final Object target;
    public final Object data;


    public ImageActionClickListener(Object target, int type, Object data) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0: {
                ChatMessageCallbacks holder = (ChatMessageCallbacks) target;
                ChatHistory message = (ChatHistory) data;
                // A null holder or a holder without an ImageOpener makes the click do nothing.
                if (holder != null) {
                    ImageOpener opener = holder.imageOpener;
                    if (opener != null) {
                        opener.openImage(message.getImageUrl());
                    }
                }
                break;
            }
            case 2: {
                ProfilePopup popup = (ProfilePopup) target;
                com.google.android.material.bottomsheet.BottomSheetDialog dlg = (com.google.android.material.bottomsheet.BottomSheetDialog) data;
                // Passes the popup's context, four fixed text strings, a SetVipCallback tied to
                // the popup and bottom sheet dialog, null and the dialog_error drawable to the
                // shared dialog helper.
                AppUtils.showPositiveNegativeDialog(popup.getContext(),
                        "\u0641\u0639\u0627\u0644 \u0634\u0648\u062f",
                        "\u0627\u0646\u0635\u0631\u0627\u0641",
                        "\u0641\u0639\u0627\u0644 \u0634\u062f\u0646 vip \u0628\u0631\u0627\u06cc \u06a9\u0627\u0631\u0628\u0631",
                        "\u0627\u0632 \u0641\u0639\u0627\u0644\u200c\u0633\u0627\u0632\u06cc \u0627\u0634\u062a\u0631\u0627\u06a9 \u0648\u06cc\u0698\u0647 \u0628\u0631\u0627\u06cc \u06a9\u0627\u0631\u0628\u0631 \u0645\u0637\u0645\u0626\u0646 \u0647\u0633\u062a\u06cc\u062f\u061f",
                        new SetVipCallback(popup, dlg), null, R.drawable.dialog_error);
                break;
            }
        }
    }
}

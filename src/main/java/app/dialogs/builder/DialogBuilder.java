/*
 * Collects dialog settings through chained setters, each storing one field and returning the same
 * builder, and buildDialog then turns them into a CallbackEvent. That event holds a new Dialog
 * inflated from R.layout.activity_dialog, the views looked up in it, and the button callbacks.
 * Values are read once at build time, so setter calls made afterwards do not change a dialog that
 * was already built. Clicks on all three buttons go through listener objects that share the same
 * CallbackEvent. The dialog is created but not shown here.
 */
package app.dialogs.builder;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.syriza.dialog.R;

public final class DialogBuilder {
    /**
     * Used to create the Dialog and to resolve the white colour for the container background.
     */
    public final Context context;

    public String title;
    public String message;
    public String subtitle;
    public Typeface titleTypeface;
    public Typeface typeface;
    public boolean cancelable;
    public int iconRes;
    /**
     * titleColor and messageColor are ARGB ints passed straight to setTextColor; if never set they
     * stay 0, which is fully transparent.
     */
    public int titleColor;
    public int messageColor;
    /**
     * padding and margin are handed together to CallbackEvent.setSpacing near the end of
     * buildDialog; both default to 0.
     */
    public int padding = 0;
    public int margin = 0;
    public boolean showProgress = false;
    public String customText = null;
    /**
     * A null button text hides that button, but the negative and neutral texts are only applied
     * when the matching listener is also set.
     */
    public String positiveText;
    public String negativeText;
    public String neutralText;
    /**
     * The positive listener is stored even when null, while null negative and neutral listeners
     * cause their whole block to be skipped.
     */
    public DialogCallback positiveListener;
    public DialogCallback negativeListener;
    public DialogCallback neutralListener;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public DialogBuilder title(String title) { this.title = title; return this; }

    public DialogBuilder message(String message) { this.message = message; return this; }

    public DialogBuilder subtitle(String subtitle) { this.subtitle = subtitle; return this; }

    public DialogBuilder titleTypeface(Typeface titleTypeface) { this.titleTypeface = titleTypeface; return this; }

    public DialogBuilder typeface(Typeface typeface) { this.typeface = typeface; return this; }

    public DialogBuilder cancelable(boolean cancelable) { this.cancelable = cancelable; return this; }

    public DialogBuilder iconRes(int iconRes) { this.iconRes = iconRes; return this; }

    public DialogBuilder titleColor(int titleColor) { this.titleColor = titleColor; return this; }

    public DialogBuilder messageColor(int messageColor) { this.messageColor = messageColor; return this; }

    public DialogBuilder padding(int padding) { this.padding = padding; return this; }

    public DialogBuilder margin(int margin) { this.margin = margin; return this; }

    public DialogBuilder showProgress(boolean showProgress) { this.showProgress = showProgress; return this; }

    public DialogBuilder customText(String customText) { this.customText = customText; return this; }

    public DialogBuilder positiveText(String positiveText) { this.positiveText = positiveText; return this; }

    public DialogBuilder negativeText(String negativeText) { this.negativeText = negativeText; return this; }

    public DialogBuilder neutralText(String neutralText) { this.neutralText = neutralText; return this; }

    public DialogBuilder positiveListener(DialogCallback positiveListener) { this.positiveListener = positiveListener; return this; }

    public DialogBuilder negativeListener(DialogCallback negativeListener) { this.negativeListener = negativeListener; return this; }

    public DialogBuilder neutralListener(DialogCallback neutralListener) { this.neutralListener = neutralListener; return this; }

    /**
     * Works in a fixed order: create and configure the Dialog, look up every view, fill in text
     * and typefaces, attach click listeners, wire each button's callback and visibility, then
     * apply spacing. Every cast assumes the ids exist in R.layout.activity_dialog with these
     * widget types.
     */
    public final CallbackEvent buildDialog() {
        CallbackEvent callbackEvent = new CallbackEvent();
        callbackEvent.checkBoxChecked = false;
        callbackEvent.showProgress = this.showProgress;
        callbackEvent.dialog = new Dialog(this.context);
        // The content view must be set before the findViewById calls below, because they search
        // this inflated layout.
        callbackEvent.dialog.setContentView(R.layout.activity_dialog);
        callbackEvent.dialog.setCancelable(this.cancelable);
        // getWindow can return null, so the transparent background is only set when a window
        // exists; it lets the container's own background drawable form the visible surface.
        if (callbackEvent.dialog.getWindow() != null) {
            callbackEvent.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        callbackEvent.checkBox = (CheckBox) callbackEvent.dialog.findViewById(R.id.checkBox);
        callbackEvent.container = (LinearLayout) callbackEvent.dialog.findViewById(R.id.container);
        callbackEvent.titleView = (TextView) callbackEvent.dialog.findViewById(R.id.tv1);
        callbackEvent.iconView = (ImageView) callbackEvent.dialog.findViewById(R.id.viewIcon);
        callbackEvent.messageView = (TextView) callbackEvent.dialog.findViewById(R.id.tv2);
        callbackEvent.subtitleView = (TextView) callbackEvent.dialog.findViewById(R.id.tv2nd);
        callbackEvent.positiveButton = (TextView) callbackEvent.dialog.findViewById(R.id.tvok);
        callbackEvent.negativeButton = (TextView) callbackEvent.dialog.findViewById(R.id.tvCan);
        callbackEvent.neutralButton = (TextView) callbackEvent.dialog.findViewById(R.id.tvNeutral);
        // The labels are the same views as the buttons above.
        callbackEvent.positiveLabel = (TextView) callbackEvent.dialog.findViewById(R.id.tvok);
        callbackEvent.neutralLabel = (TextView) callbackEvent.dialog.findViewById(R.id.tvNeutral);
        callbackEvent.negativeLabel = (TextView) callbackEvent.dialog.findViewById(R.id.tvCan);
        callbackEvent.progressBar = (ProgressBar) callbackEvent.dialog.findViewById(R.id.progressBar);
        ((GradientDrawable) callbackEvent.container.getBackground()).setColor(ContextCompat.getColor(this.context, android.R.color.white));
        callbackEvent.titleView.setText(this.title);
        callbackEvent.messageView.setText(this.message);
        callbackEvent.subtitleView.setText(this.subtitle);
        // One typeface covers the message, subtitle, all three button labels and the checkbox,
        // while the title changes only through titleTypeface, so the two can differ.
        if (this.typeface != null) {
            callbackEvent.messageView.setTypeface(this.typeface);
            callbackEvent.subtitleView.setTypeface(this.typeface);
            callbackEvent.positiveLabel.setTypeface(this.typeface);
            callbackEvent.neutralLabel.setTypeface(this.typeface);
            callbackEvent.negativeLabel.setTypeface(this.typeface);
            callbackEvent.checkBox.setTypeface(this.typeface);
        }
        if (this.titleTypeface != null) {
            callbackEvent.titleView.setTypeface(this.titleTypeface);
        }
        // All three buttons get listeners even if their callbacks stay null or the buttons end up
        // hidden.
        callbackEvent.positiveButton.setOnClickListener(new PositiveClickListener(callbackEvent));
        callbackEvent.negativeButton.setOnClickListener(new NegativeClickListener(callbackEvent));
        callbackEvent.neutralButton.setOnClickListener(new NeutralClickListener(callbackEvent));
        // iconRes defaults to 0 when never set and is passed as is.
        callbackEvent.iconView.setImageResource(this.iconRes);
        callbackEvent.titleView.setTextColor(this.titleColor);
        callbackEvent.messageView.setTextColor(this.messageColor);
        // customText is applied here and again after the spacing at the end.
        callbackEvent.setCustomText(this.customText);
        String negativeText = this.negativeText;
        DialogCallback negativeListener = this.negativeListener;
        // Without a negative listener this block is skipped, so the negative button keeps the text
        // and visibility it has in the layout, even if negativeText was set.
        if (negativeListener != null) {
            callbackEvent.negativeCallback = negativeListener;
            // refreshButtons runs after each callback is stored, so each call sees the callbacks
            // assigned so far.
            callbackEvent.refreshButtons();
            callbackEvent.negativeLabel.setText(negativeText);
            // A null label hides the button even when a listener is set.
            callbackEvent.negativeLabel.setVisibility(negativeText == null ? View.GONE : View.VISIBLE);
        }
        // The positive callback and label are always applied. Example: positiveText "OK" with no
        // listener shows an OK button whose callback is null; a null positiveText hides the
        // button.
        String positiveText = this.positiveText;
        DialogCallback positiveListener = this.positiveListener;
        callbackEvent.positiveCallback = positiveListener;
        callbackEvent.refreshButtons();
        callbackEvent.positiveLabel.setText(positiveText);
        callbackEvent.positiveLabel.setVisibility(positiveText == null ? View.GONE : View.VISIBLE);
        String neutralText = this.neutralText;
        DialogCallback neutralListener = this.neutralListener;
        // Same rule as the negative button: nothing here runs when neutralListener is null.
        if (neutralListener != null) {
            callbackEvent.neutralCallback = neutralListener;
            callbackEvent.refreshButtons();
            callbackEvent.neutralLabel.setText(neutralText);
            callbackEvent.neutralLabel.setVisibility(neutralText == null ? View.GONE : View.VISIBLE);
        }
        callbackEvent.setSpacing(this.padding, this.margin);
        callbackEvent.setCustomText(this.customText);
        // Callers must show the event's dialog themselves.
        return callbackEvent;
    }
}

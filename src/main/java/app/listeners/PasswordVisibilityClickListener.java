package app.listeners;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import bookmark.BookmarkNoItemDialog;

import bubble.BubbleActionListener;

import textfield.PasswordToggleDelegate;

import com.bs.doostino.app.activity.main.MainActivity;
import com.elconfidencial.bubbleshowcase.BubbleMessageView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Despite the name, only the last kind toggles password visibility; the others handle back, bubble
 * close, and bookmark dialog taps.
 */
public final class PasswordVisibilityClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public PasswordVisibilityClickListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                MainActivity.callSuperOnBackPressed((MainActivity) owner);
                return;
            case 1: {
                BubbleMessageView.Builder builder = (BubbleMessageView.Builder) owner;
                int bubbleState = BubbleMessageView.STATE;
                Intrinsics.checkNotNullParameter(builder, "$builder");

                BubbleActionListener listener = builder.mListener;
                if (listener != null) {
                    listener.onCloseClick();
                }
                return;
            }
            case 2: {
                BookmarkNoItemDialog bookmarkNoItemDialog = (BookmarkNoItemDialog) owner;
                int dialogState = BookmarkNoItemDialog.STATE;
                Intrinsics.checkNotNullParameter(bookmarkNoItemDialog, "this$0");
                // The callback gets the value before the dialog is dismissed.
                bookmarkNoItemDialog.callback.invoke(bookmarkNoItemDialog.value);
                bookmarkNoItemDialog.dismiss();
                return;
            }
            default: {
                PasswordToggleDelegate delegate = (PasswordToggleDelegate) owner;

                TextView textView = delegate.textView;

                if (textView != null) {
                    // The caret is saved first because replacing the transformation method resets
                    // the selection.
                    int selectionEnd = textView.getSelectionEnd();
                    // Masked text is unmasked; any other state, including no method, becomes
                    // masked.
                    if (delegate.textView != null && (delegate.textView.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        TextView textView2 = delegate.textView;
                        textView2.setTransformationMethod(null);
                    } else {
                        TextView textView3 = delegate.textView;
                        textView3.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // A negative selection end means there is no selection, so nothing is
                    // restored.
                    if (selectionEnd >= 0) {
                        TextView textView4 = delegate.textView;
                        textView4.setSelection(selectionEnd);
                    }
                    delegate.refreshState();
                    return;
                }
                return;
            }
        }

    }
}

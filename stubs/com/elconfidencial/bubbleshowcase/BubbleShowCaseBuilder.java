// Stand-in for elconfidencial BubbleShowCase's builder (com.elconfidencial.bubbleshowcase, not served): a plain bubble under the target view.
package com.elconfidencial.bubbleshowcase;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Shows one showcase bubble, its title over its description, under a target view. Tapping the
 * bubble closes it and tells the listener.
 */
public class BubbleShowCaseBuilder {
    private final Activity activity;
    private String title = "", description = "";
    private View targetView;
    private BubbleShowCaseListener listener;

    public BubbleShowCaseBuilder(Activity activity) {
        this.activity = activity;
    }

    public BubbleShowCaseBuilder title(String title) {
        this.title = title;
        return this;
    }

    public BubbleShowCaseBuilder description(String description) {
        this.description = description;
        return this;
    }

    public BubbleShowCaseBuilder targetView(View targetView) {
        this.targetView = targetView;
        return this;
    }

    public BubbleShowCaseBuilder listener(BubbleShowCaseListener listener) {
        this.listener = listener;
        return this;
    }

    public BubbleShowCase show() {
        BubbleShowCase showCase = new BubbleShowCase();
        TextView bubble = new TextView(activity);
        bubble.setText(title + "\n" + description);
        bubble.setTextColor(Color.WHITE);
        bubble.setBackgroundColor(0xFF1565C0);
        bubble.setPadding(32, 24, 32, 24);
        PopupWindow popup = new PopupWindow(bubble, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only onBubbleClick is ever called in this stub. The bubble has no close image, dimmed
        // background or target tap, which the library reports through the listener's other
        // methods.
        bubble.setOnClickListener(v -> {
            popup.dismiss();
            if (listener != null) listener.onBubbleClick(showCase);
        });
        popup.showAsDropDown(targetView);
        return showCase;
    }
}

/*
 * The settings fields must be set before build, which copies them into a PopupWindow. showAt
 * builds on first use, measures the content and turns the gravity codes into offsets for
 * showAsDropDown, whose origin is the anchor's bottom-left corner.
 */
package app.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A popup menu made from a layout and shown beside an anchor view. Gravity for showAt: vertical
 * 0 centre, 1 above, 2 below, 3 align top, 4 align bottom; horizontal 0 centre, 1 left, 2 right,
 * 3 align left, 4 align right.
 */
public class BasePopup {
    public int animationStyle;
    public boolean cancelable = true;
    public boolean focusable = true;
    public boolean focusAndOutsideEnable = true;
    public boolean outsideTouchable = true;
    public boolean fullscreen;
    public View contentView;
    public PopupWindow popupWindow;

    public BasePopup setLayout(Context context, int layoutId) {
        // Inflated with no parent, so the layout's root params are dropped; setLayout must come
        // before build.
        contentView = LayoutInflater.from(context).inflate(layoutId, null);
        return this;
    }

    public BasePopup build() {
        int width = fullscreen ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        popupWindow = new PopupWindow(contentView, width, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable only when both flags are on.
        popupWindow.setFocusable(focusable && focusAndOutsideEnable);
        popupWindow.setOutsideTouchable(outsideTouchable && cancelable);
        // A background drawable is set, transparent so only the layout's own look shows.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (animationStyle != 0) popupWindow.setAnimationStyle(animationStyle);
        return this;
    }

    public <T extends View> T findViewById(int id) {
        return contentView == null ? null : contentView.findViewById(id);
    }

    public void showAt(View anchor, int vertical, int horizontal) {
        // Built only once, so fields changed later have no effect.
        if (popupWindow == null) build();
        // Measured unconstrained, so its size is known before it is placed.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = contentView.getMeasuredWidth(), height = contentView.getMeasuredHeight();
        int x = 0, y = 0;
        switch (vertical) {
            // An anchor 40 high and a popup 100 high give y = -70, which centres the popup on the
            // anchor.
            case 0: y = -(anchor.getHeight() + height) / 2; break;
            case 1: y = -(anchor.getHeight() + height); break;
            case 3: y = -anchor.getHeight(); break;
            case 4: y = -height; break;
            // Code 2 and unknown codes keep 0, which places the popup just below the anchor.
            default: break;
        }
        switch (horizontal) {
            case 0: x = (anchor.getWidth() - width) / 2; break;
            case 1: x = -width; break;
            case 2: x = anchor.getWidth(); break;
            case 4: x = anchor.getWidth() - width; break;
            // Code 3 and unknown codes keep 0, which aligns the left edges.
            default: break;
        }
        popupWindow.showAsDropDown(anchor, x, y);
    }

    public void dismiss() {
        if (popupWindow != null) popupWindow.dismiss();
    }
}

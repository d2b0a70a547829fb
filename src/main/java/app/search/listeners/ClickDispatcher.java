/*
 * A single click listener whose behaviour depends on a type code given at construction; the target
 * object is cast at click time to the type that code expects. Type 0 selects the female choice in
 * a filter state. Any other code forwards the click to a slide panel's listener, if one is set.
 */
package app.search.listeners;

import android.util.TypedValue;
import android.view.View;

import com.std.doostino.app.R;
import com.ralmevio.recorderview.SlidePanelView;

import n7.FilterState;

public final class ClickDispatcher implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ClickDispatcher(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // type 0: female option in the profile view; otherwise a click on the slide panel
        switch (this.type) {
            case 0:
                // The target must be a FilterState here, or the cast throws ClassCastException.
                FilterState filterState = (FilterState) this.target;
                new TypedValue();
                View imgFemale = filterState.imgFemale;
                if (imgFemale != null) {
                    imgFemale.setBackgroundResource(R.drawable.border_circle_vip);
                }
                View imgMale = filterState.imgMale;
                if (imgMale != null) {
                    imgMale.setBackgroundResource(R.drawable.border_circle_normal);
                }
                // Both image views are optional, but the gender is set even when neither is
                // present.
                filterState.gender = "female";
                return;
            default:
                SlidePanelView slidePanelView = (SlidePanelView) this.target;
                SlidePanelView.Listener listener = slidePanelView.listener;
                if (listener != null) {
                    listener.onPanelClicked();
                    return;
                }
                return;
        }
    }
}

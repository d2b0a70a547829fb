// Stand-in for infideap AdvanceDrawerLayout (com.infideap.drawerbehavior:drawer-behavior, not served): the content slides aside with the drawer.
package com.infideap.drawerbehavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import drawer.AdvanceDrawerListener;

/**
 * A DrawerLayout whose content view moves with the opening drawer, as far as the drawer has slid.
 */
public class AdvanceDrawerLayout extends DrawerLayout {

    private View drawerView;

    public AdvanceDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        addDrawerListener(new AdvanceDrawerListener(this));
    }

    public void setDrawerView(View drawerView) {
        this.drawerView = drawerView;
    }

    /** Shifts every non-drawer child by the drawer's visible width, towards the closed side. */
    public void updateSlideOffset(View drawerView, float slideOffset) {
        int gravity = ((DrawerLayout.LayoutParams) drawerView.getLayoutParams()).gravity;
        boolean fromEnd = (Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.RIGHT) == Gravity.RIGHT;
        float shift = drawerView.getWidth() * slideOffset * (fromEnd ? -1 : 1);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != this.drawerView && ((DrawerLayout.LayoutParams) child.getLayoutParams()).gravity == Gravity.NO_GRAVITY) {
                child.setTranslationX(shift);
            }
        }
    }
}

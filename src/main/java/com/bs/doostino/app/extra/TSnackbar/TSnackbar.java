/*
 * Builds one top snackbar from tsnackbar_layout and leaves the timing to SnackbarManager. The
 * manager calls managerCallback.show, which attaches the view to parent and reports it shown so
 * the timeout starts. Its dismiss path detaches the view and hands control back to the manager,
 * which shows the next snackbar.
 */
package com.bs.doostino.app.extra.TSnackbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.std.doostino.app.R;

/**
 * A snackbar shown at the top of a screen: a message, the sender's image and name, and one action.
 */
public final class TSnackbar {
    /**
     * Duration codes read by SnackbarManager: -2 never times out, -1 lasts 1500 ms, 0 lasts 2750
     * ms, and a positive value is taken as milliseconds.
     */
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;
    public static final int DISMISS_EVENT_TIMEOUT = 2;
    public static final int[] SNACKBAR_STYLE_ATTRS = {com.google.android.material.R.attr.snackbarStyle};

    public final ViewGroup parent;
    public final SnackbarLayout view;
    public int duration = LENGTH_LONG;
    public final SnackbarManager.Callback managerCallback = new SnackbarManager.Callback() {
        @Override
        public void show() {
            // Adding a view that already has a parent throws, so a repeated show leaves the view
            // where it is.
            if (view.getParent() == null) parent.addView(view);
            SnackbarManager.getInstance().onShown(this);
        }

        @Override
        public void dismiss(int event) {
            dismissWithEvent(TSnackbar.this, event);
        }
    };

    public TSnackbar(ViewGroup parent) {
        this.parent = parent;
        // Inflated without attaching, so nothing is visible until show; the layout's root must be
        // a SnackbarLayout for this cast to succeed.
        this.view = (SnackbarLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.tsnackbar_layout, parent, false);
    }

    public SnackbarLayout getView() {
        return view;
    }

    /**
     * Takes the snackbar off the screen and lets the manager show the next one.
     */
    public static void dismissWithEvent(TSnackbar snackbar, int event) {
        // The view is removed before onDismissed, so the next snackbar appears only after this one
        // is gone from parent.
        snackbar.parent.removeView(snackbar.view);
        SnackbarManager.getInstance().onDismissed(snackbar.managerCallback);
    }

    /**
     * The snackbar's view.
     */
    public static class SnackbarLayout extends LinearLayout {
        public SnackbarLayout(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public TextView getMessageView() {
            return findViewById(R.id.snackbar_text);
        }

        public Button getActionView() {
            return findViewById(R.id.snackbar_action);
        }

        public ImageView getImageView() {
            return findViewById(R.id.snackbar_image);
        }
    }
}

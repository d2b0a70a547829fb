package com.bs.doostino.app.activity;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bs.doostino.app.activity.admin.story.AdminStoriesActivity;

import kotlin.jvm.internal.Intrinsics;
import n7.FilterState;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    /**
     * mode selects how target is cast in onClick, so target must match: 0 expects a
     * MaterialDialog, 1 an AdminStoriesActivity, and any other value a FilterState.
     */
    public MultiActionClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object badge = this.target;
        // A mismatched target type throws ClassCastException here.
        switch (this.mode) {
            case 0:
                MaterialDialog materialDialog = (MaterialDialog) badge;
                materialDialog.dismiss();
                return;
            case 1:
                AdminStoriesActivity adminStoriesActivity = (AdminStoriesActivity) badge;
                Intrinsics.checkNotNullParameter(adminStoriesActivity, "this$0");
                adminStoriesActivity.finish();
                return;
            default:
                FilterState clickWrapper = (FilterState) badge;
                Intrinsics.checkNotNullParameter(clickWrapper, "this$0");
                View.OnClickListener onClickListener = clickWrapper.onSearchClick;
                // A FilterState without a listener turns the click into a no-op.
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                    return;
                }
                return;
        }
    }
}

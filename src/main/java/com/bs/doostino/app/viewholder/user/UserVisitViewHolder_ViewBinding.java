/*
 * Looks up the required root view of a UserVisitViewHolder row with ButterKnife's Utils and
 * attaches a UserVisitRootClickListener, so root clicks reach the holder's onRootClick.
 */
package com.bs.doostino.app.viewholder.user;

import android.view.View;

import butterknife.Unbinder;

import com.std.doostino.app.R;

import butterknife.internal.Utils;

public final class UserVisitViewHolder_ViewBinding implements Unbinder {
    public final View rootView;

    public UserVisitViewHolder_ViewBinding(UserVisitViewHolder target, View source) {
        View view = Utils.findRequiredView(source, R.id.root, "method 'onRootClick'");
        rootView = view;
        view.setOnClickListener(new UserVisitRootClickListener(target));
    }

    @Override
    public void unbind() {
    }
}

/*
 * Fills a UserViewHolder's four view fields by looking up each required view by id under the
 * source view and casting it. It then makes the row's root view call onRootClick through a
 * UserRootClickListener. Only the root gets a listener here; the avatar's click listener is set
 * per item in UserViewHolder.bind.
 */
package com.bs.doostino.app.viewholder.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.std.doostino.app.R;

import bindings.ViewFinder;

public class UserViewHolder_ViewBinding implements Unbinder {
    /**
     * Held so unbind can clear the root's click listener.
     */
    public final View rootView;

    public UserViewHolder_ViewBinding(UserViewHolder target, View source) {
        target.txtName = ViewFinder.castView(ViewFinder.findRequiredView(R.id.txtName, source, "field 'txtName'"), R.id.txtName, "field 'txtName'", TextView.class);
        target.imgAvatar = ViewFinder.castView(ViewFinder.findRequiredView(R.id.imgAvatar, source, "field 'imgAvatar'"), R.id.imgAvatar, "field 'imgAvatar'", ImageView.class);
        target.txtOnline = ViewFinder.castView(ViewFinder.findRequiredView(R.id.txtOnline, source, "field 'txtOnline'"), R.id.txtOnline, "field 'txtOnline'", TextView.class);
        target.txtStatus = ViewFinder.castView(ViewFinder.findRequiredView(R.id.txtStatus, source, "field 'txtStatus'"), R.id.txtStatus, "field 'txtStatus'", TextView.class);
        View view = ViewFinder.findRequiredView(R.id.root, source, "method 'onRootClick'");
        rootView = view;
        view.setOnClickListener(new UserRootClickListener(target));
    }

    @Override
    public void unbind() {
        rootView.setOnClickListener(null);
    }
}

/*
 * Binds one reaction row. The constructor finds the txtAction view under the source view, casts it
 * into the holder's txtAction field, keeps the raw view and gives it a debounced listener that
 * calls the holder's txtAction method; unbind removes that listener.
 */
package com.bs.doostino.app.activity.chat.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import com.std.doostino.app.R;

import butterknife.internal.Utils;

public class ReactionAdapter$ViewHolder_ViewBinding implements Unbinder {

    /**
     * Constructs an unbinder for a view holder.
     *
     * @param target the view holder to perform view binding on.
     */
    public ReactionAdapter$ViewHolder_ViewBinding(ReactionAdapter.ViewHolder target,View source) {
        View view;
        view = Utils.findRequiredView(source, R.id.txtAction, "field 'txtAction' and method 'txtAction'");
        // castView throws if the view found is not a TextView, naming the field in the error.
        target.txtAction = Utils.castView(view, R.id.txtAction, "field 'txtAction'", TextView.class);
        this.txtActionView = view;
        view.setOnClickListener(new TxtActionClickListener(target));
    }

    @Override
    @CallSuper
    public void unbind() {
        this.txtActionView.setOnClickListener(null);
    }

    public final View txtActionView;
}

/*
 * Wires an AppsAdapter$ViewHolder to its row view. Each of the five fields is found by id in the
 * source view and cast to its widget type, and the close and link views also get click listeners
 * that forward to the holder. The two clickable views are kept in final fields, so unbind can
 * detach their listeners after it has nulled the holder's fields.
 */
package com.bs.doostino.app.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.std.doostino.app.R;

import binding.BindingUtils;

public class AppsAdapter$ViewHolder_ViewBinding implements Unbinder {
    public final View closeView;
    public final View linkView;
    private AppsAdapter$ViewHolder target;

    public AppsAdapter$ViewHolder_ViewBinding(AppsAdapter$ViewHolder target, View source) {
        this.target = target;
        // The description string names both the field and the click handler that need this view.
        View view = BindingUtils.findRequiredView(R.id.imgClose, source, "field 'imgClose' and method 'imgClose'");
        target.imgClose = BindingUtils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
        closeView = view;
        // The listener holds the holder, so it stays reachable until unbind removes the listener.
        view.setOnClickListener(new AppsAdapter$ViewHolder_ViewBinding$CloseClickListener(target));
        target.imgImage = BindingUtils.castView(BindingUtils.findRequiredView(R.id.imgImage, source, "field 'imgImage'"), R.id.imgImage, "field 'imgImage'", ImageView.class);
        target.txtTitle = BindingUtils.castView(BindingUtils.findRequiredView(R.id.txtTitle, source, "field 'txtTitle'"), R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.txtDesc = BindingUtils.castView(BindingUtils.findRequiredView(R.id.txtDesc, source, "field 'txtDesc'"), R.id.txtDesc, "field 'txtDesc'", TextView.class);
        View view2 = BindingUtils.findRequiredView(R.id.btnLink, source, "field 'btnLink' and method 'btnLink'");
        target.btnLink = BindingUtils.castView(view2, R.id.btnLink, "field 'btnLink'", Button.class);
        linkView = view2;
        view2.setOnClickListener(new AppsAdapter$ViewHolder_ViewBinding$LinkClickListener(target));
    }

    @Override
    public void unbind() {
        AppsAdapter$ViewHolder target = this.target;
        // Unlike the other bindings here, a second unbind throws instead of returning quietly.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.imgClose = null;
        target.imgImage = null;
        target.txtTitle = null;
        target.txtDesc = null;
        target.btnLink = null;
        // The views themselves are not nulled, so removing the listeners here is the only thing
        // that drops their hold on the released holder.
        closeView.setOnClickListener(null);
        linkView.setOnClickListener(null);
    }
}

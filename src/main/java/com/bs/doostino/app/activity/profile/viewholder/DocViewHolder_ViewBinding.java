/*
 * Binds and releases the image field of a DocViewHolder. The constructor finds the view by id in
 * the source view and casts it to ImageView; unbind clears both that field and the stored holder.
 */
package com.bs.doostino.app.activity.profile.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.std.doostino.app.R;

import binding.BindingUtils;

public class DocViewHolder_ViewBinding implements Unbinder {
    private DocViewHolder target;

    public DocViewHolder_ViewBinding(DocViewHolder target, View source) {
        this.target = target;
        target.imgDoc = BindingUtils.castView(BindingUtils.findRequiredView(R.id.imgDoc, source, "field 'imgDoc'"), R.id.imgDoc, "field 'imgDoc'", ImageView.class);
    }

    @Override
    public void unbind() {
        DocViewHolder target = this.target;
        // The stored holder is cleared first, so a second unbind finds null and does nothing
        // instead of failing.
        this.target = null;
        if (target != null) {
            target.imgDoc = null;
        }
    }
}

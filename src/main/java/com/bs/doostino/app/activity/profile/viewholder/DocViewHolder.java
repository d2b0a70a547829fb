/*
 * Shows one document image in a list row. The bound item is a relative path string; it is joined
 * to the server address from resources with a slash, and the result goes to the image loader along
 * with 8 dp converted to pixels.
 */
package com.bs.doostino.app.activity.profile.viewholder;

import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bs.doostino.app.AppUtils;
import com.std.doostino.app.R;

import image.ImageLoader;

import holder.BaseViewHolder;

public class DocViewHolder extends BaseViewHolder {

    @BindView(R.id.imgDoc)
    ImageView imgDoc;

    public DocViewHolder(ViewGroup parent) {
        super(parent, R.layout.view_popup_doc);
        ButterKnife.a(this.itemView, this);
    }

    @Override
    public final void bind(Object data) {
        // Any item that is not a String throws ClassCastException here. A null path would give an
        // address ending in "null".
        String path = (String) data;
        String megaImage = imgDoc.getContext().getResources().getString(R.string.server) + "/"
                + path;
        ImageLoader.load(megaImage, imgDoc, AppUtils.dpToPx(imgDoc.getContext(), 8));
    }
}

/*
 * Holds the views of one row: a close icon, an image, a title, a description and a link button.
 * The view binding fills these fields by id. The binding's two click listeners call the two
 * handler methods below.
 */
package com.bs.doostino.app.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.std.doostino.app.R;

class AppsAdapter$ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.imgClose)
    ImageView imgClose;

    @BindView(R.id.imgImage)
    ImageView imgImage;

    @BindView(R.id.txtTitle)
    TextView txtTitle;

    @BindView(R.id.txtDesc)
    TextView txtDesc;

    @BindView(R.id.btnLink)
    Button btnLink;

    protected AppsAdapter$ViewHolder() {
        super(null);
    }

    /**
     * Called through the link listener, which passes along the view that was clicked.
     */
    @OnClick
    public void btnLink(View view) {
        throw null;
    }

    @OnClick
    public void imgClose() {
        throw null;
    }
}

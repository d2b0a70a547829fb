package app.imagebinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/** A view binding with a {@link ConstraintLayout} root that holds an {@link ImageView}. */
public final class LayoutImageBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public LayoutImageBinding(ConstraintLayout rootView, ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    /**
     * The root is the layout passed to the constructor, and the image view sits inside it.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }

    public final ImageView imageView;
}

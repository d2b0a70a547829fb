/*
 * Holds font-loading state for a Lottie drawable: an AssetManager taken from the hosting view's
 * context, two maps, and the .ttf extension.
 */
package app.lottie;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import e5.c_2;

import java.util.HashMap;

import x4.i_2;

public final class FontAssets {
    public final String extension = ".ttf";
    public final i_2 helper = new i_2(0);
    public final AssetManager assets;
    public final HashMap fontCache = new HashMap();
    public final HashMap fontMap = new HashMap();

    public FontAssets(Drawable.Callback callback) {
        // Without a hosting View there is no context to read from, so assets stays null after
        // c_2.b is called with a message.
        if (!(callback instanceof View)) {
            c_2.b("LottieDrawable must be inside of a view for images to work.");
            this.assets = null;
        } else {
            this.assets = ((View) callback).getContext().getAssets();
        }
    }
}

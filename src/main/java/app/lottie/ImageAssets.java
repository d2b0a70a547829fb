/*
 * Holds image-loading state for a Lottie drawable: an image folder path, a map of images keyed by
 * string, and a context taken from the hosting view.
 */
package app.lottie;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import e5.c_2;

import java.util.HashMap;
import java.util.Map;

import s4.m_2;

public final class ImageAssets {
    /**
     * Static, so every instance shares this one lock object.
     */
    public static final Object lock = new Object();
    public final Map<String, m_2> images;
    public final Context context;
    public String imageFolder;

   public ImageAssets(Drawable.Callback callback, String imageFolder, Map<String, m_2> images) {
      this.imageFolder = imageFolder;
      // Make sure a non-empty folder path ends with a separator
      if (!TextUtils.isEmpty(imageFolder) && imageFolder.charAt(imageFolder.length() - 1) != '/') {
         this.imageFolder = imageFolder + '/';
      }

      // Without a hosting View, the supplied map is replaced by an empty HashMap and context stays
      // null.
      if (!(callback instanceof View)) {
         c_2.b("LottieDrawable must be inside of a view for images to work.");
         this.images = new HashMap<>();
         this.context = null;
      } else {
         this.context = ((View)callback).getContext();
         this.images = images;
      }
   }
}

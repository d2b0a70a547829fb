/*
 * Snapshot of an AnimatedImageBuilder: its source image and label, plus the values that u8.a_2.f
 * and u8.a_2.b return for the builder's bitmap reference and extras.
 */
package app.gif;

import android.graphics.Bitmap;

import java.util.ArrayList;

import javax.annotation.Nullable;

public final class AnimatedImageConfig {

    public final AnimatedImage source;

    @Nullable
    public u8.a_2<Bitmap> bitmapRef;

    @Nullable
    public ArrayList extras;

    @Nullable
    public final String label;

    public AnimatedImageConfig(AnimatedImageBuilder animatedImageBuilder) {
        AnimatedImage animatedImage = animatedImageBuilder.source;
        // getClass() throws NullPointerException when the builder's source is null, so a config
        // never holds a null source.
        animatedImage.getClass();
        this.source = animatedImage;
        this.bitmapRef = u8.a_2.f(animatedImageBuilder.bitmapRef);
        this.extras = u8.a_2.b(animatedImageBuilder.extras);
        this.label = animatedImageBuilder.label;
    }
}

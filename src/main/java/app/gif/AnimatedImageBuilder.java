/*
 * Mutable holder for an AnimatedImage plus an optional bitmap reference, extras list and label.
 * build() turns it into an AnimatedImageConfig, then passes its bitmapRef and extras to u8.a_2.x
 * and u8.a_2.s and sets both to null.
 */
package app.gif;

import android.graphics.Bitmap;

import java.util.ArrayList;

import javax.annotation.Nullable;

public final class AnimatedImageBuilder {

    public final AnimatedImage source;

    @Nullable
    public u8.a_2<Bitmap> bitmapRef;

    @Nullable
    public ArrayList extras;

    @Nullable
    public String label;

    public AnimatedImageBuilder(AnimatedImage animatedImage) {
        this.source = animatedImage;
    }

    public final AnimatedImageConfig build() {
        try {
            return new AnimatedImageConfig(this);
        } finally {
            u8.a_2.x(this.bitmapRef);
            this.bitmapRef = null;
            u8.a_2.s(this.extras);
            this.extras = null;
        }
    }
}

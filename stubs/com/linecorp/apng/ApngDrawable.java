// Stand-in for linecorp ApngDrawable (com.linecorp:apng, not served): shows the APNG's default image, without its animation frames.
package com.linecorp.apng;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;

import com.linecorp.apng.decoder.ApngException;

import java.io.InputStream;

/**
 * An animated PNG as a drawable. Every APNG is also a plain PNG, which is what this one draws;
 * start and stop only keep the running state.
 */
public class ApngDrawable extends BitmapDrawable implements Animatable {

    private boolean running;

    private ApngDrawable(Bitmap bitmap) {
        super(null, bitmap);
    }

    public static ApngDrawable decode(InputStream stream) throws ApngException {
        Bitmap bitmap = BitmapFactory.decodeStream(stream);
        if (bitmap == null) throw new ApngException("Not a PNG image");
        return new ApngDrawable(bitmap);
    }

    @Override
    public void start() {
        // Only records the state; the library's drawable also starts playing its frames.
        running = true;
    }

    @Override
    public void stop() {
        running = false;
    }

    @Override
    public boolean isRunning() {
        return running;
    }
}

// Stand-in for CameraX (androidx.camera:camera-core, not on Maven Central): one camera frame.
package androidx.camera.core;

import android.graphics.Bitmap;

/**
 * A frame from the camera, handed to an analyzer, which closes it when done.
 */
public interface ImageProxy extends AutoCloseable {

    int getWidth();

    int getHeight();

    Bitmap toBitmap();

    @Override
    void close();
}

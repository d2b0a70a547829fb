// Stand-in for CameraX (androidx.camera:camera-core, not on Maven Central): frame analysis.
package androidx.camera.core;

import android.graphics.Matrix;
import android.util.Size;

/**
 * Camera frame analysis: an analyzer receives each frame with the coordinate system it asks for.
 */
public final class ImageAnalysis {

    /** Results in the frame's own pixel coordinates. */
    public static final int COORDINATE_SYSTEM_ORIGINAL = 0;

    private ImageAnalysis() {
    }

    /** Receives the camera's frames one at a time. */
    public interface Analyzer {

        void analyze(ImageProxy image);

        default Size getDefaultTargetResolution() {
            return null;
        }

        default int getTargetCoordinateSystem() {
            return COORDINATE_SYSTEM_ORIGINAL;
        }

        default void updateTransform(Matrix matrix) {
        }
    }
}

// Stand-in for ML Kit face detection (com.google.mlkit:face-detection, not on Maven Central): no face model
// runs here, so its detector finds only the faces that a test's own call to facesIn gives for an image, and
// none in any other image.
package com.google.mlkit.vision.face;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Gives face detectors. This build carries no face model: an image yields the faces given for it
 * with facesIn, else an empty list, delivered to the task's listeners as a detector's result would be.
 */
public final class FaceDetection {

    private static final Map<Bitmap, List<Face>> faces = new WeakHashMap<>();

    private FaceDetection() {
    }

    /** The faces the detectors report for this image; called by tests. */
    public static void facesIn(Bitmap image, List<Face> found) {
        faces.put(image, found);
    }

    /**
     * The options are ignored here; ML Kit's detector applies them.
     */
    public static FaceDetector getClient(FaceDetectorOptions options) {
        return new FaceDetector() {
            private boolean closed;

            @Override
            public Task<List<Face>> process(InputImage image) {
                if (closed) return Tasks.forException(new IllegalStateException("Detector is closed"));
                List<Face> found = faces.get(image.getBitmapInternal());
                return Tasks.forResult(found == null ? Collections.<Face>emptyList() : found);
            }

            @Override
            public void close() {
                closed = true;
            }
        };
    }
}

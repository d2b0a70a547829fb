// Stand-in for ML Kit face detection (com.google.mlkit:face-detection, not on Maven Central): no face model runs here, so its detector finds no face.
package com.google.mlkit.vision.face;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.util.Collections;
import java.util.List;

/**
 * Gives face detectors. This build carries no face model: each image yields an empty face list,
 * delivered to the task's listeners as a detector's result would be.
 */
public final class FaceDetection {

    private FaceDetection() {
    }

    public static FaceDetector getClient(FaceDetectorOptions options) {
        return new FaceDetector() {
            private boolean closed;

            @Override
            public Task<List<Face>> process(InputImage image) {
                if (closed) return Tasks.forException(new IllegalStateException("Detector is closed"));
                return Tasks.forResult(Collections.<Face>emptyList());
            }

            @Override
            public void close() {
                closed = true;
            }
        };
    }
}

// Stand-in for ML Kit face detection (com.google.mlkit:face-detection, not on Maven Central): finds faces in images.
package com.google.mlkit.vision.face;

import com.google.mlkit.vision.interfaces.Detector;

import java.util.List;

/**
 * Finds the faces in an image; the result arrives through the returned task's listeners.
 */
public interface FaceDetector extends Detector<List<Face>> {
}

// Stand-in for ML Kit face detection (com.google.mlkit:face-detection, not on Maven Central): one point of a face.
package com.google.mlkit.vision.face;

import android.graphics.PointF;

/**
 * A point of a detected face, such as a corner of the mouth, in image coordinates.
 */
public class FaceLandmark {

    public static final int MOUTH_BOTTOM = 0;
    public static final int MOUTH_LEFT = 5;
    public static final int MOUTH_RIGHT = 11;

    private final int landmarkType;
    private final PointF position;

    public FaceLandmark(int landmarkType, PointF position) {
        this.landmarkType = landmarkType;
        this.position = position;
    }

    public int getLandmarkType() {
        return landmarkType;
    }

    public PointF getPosition() {
        return position;
    }
}

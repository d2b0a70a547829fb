// Stand-in for ML Kit face detection (com.google.mlkit:face-detection, not on Maven Central): one detected face.
package com.google.mlkit.vision.face;

import android.graphics.Rect;

import java.util.List;

/**
 * A face found in an image: where it is, how the head is turned (degrees about the x, y and z
 * axes), how likely it smiles, and its landmarks.
 */
public class Face {

    private final Rect boundingBox;
    private final Float smilingProbability;
    private final float headEulerAngleX;
    private final float headEulerAngleY;
    private final float headEulerAngleZ;
    private final List<FaceLandmark> landmarks;

    public Face(Rect boundingBox, Float smilingProbability, float headEulerAngleX, float headEulerAngleY,
            float headEulerAngleZ, List<FaceLandmark> landmarks) {
        this.boundingBox = boundingBox;
        this.smilingProbability = smilingProbability;
        this.headEulerAngleX = headEulerAngleX;
        this.headEulerAngleY = headEulerAngleY;
        this.headEulerAngleZ = headEulerAngleZ;
        this.landmarks = landmarks;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }

    /** Null when smiles were not classified. */
    public Float getSmilingProbability() {
        return smilingProbability;
    }

    public float getHeadEulerAngleX() {
        return headEulerAngleX;
    }

    public float getHeadEulerAngleY() {
        return headEulerAngleY;
    }

    public float getHeadEulerAngleZ() {
        return headEulerAngleZ;
    }

    /** The landmark of that type, or null when it was not found. */
    public FaceLandmark getLandmark(int landmarkType) {
        for (FaceLandmark landmark : landmarks) {
            if (landmark.getLandmarkType() == landmarkType) return landmark;
        }
        return null;
    }
}

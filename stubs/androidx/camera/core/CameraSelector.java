// Stand-in for CameraX (androidx.camera:camera-core, not on Maven Central): which camera to use.
package androidx.camera.core;

/**
 * Chooses a camera by the way it faces; there is no camera here, so the choice is only kept.
 */
public final class CameraSelector {

    /**
     * Carries no lens facing in this stub, unlike CameraX, where this selector picks the front
     * lens.
     */
    public static final CameraSelector DEFAULT_FRONT_CAMERA = new CameraSelector();

    private CameraSelector() {
    }
}

package app.dialogs.listeners;

import com.google.mlkit.vision.face.internal.FaceDetectorImpl;

// Failure path for FaceDetector processing.
public final class FaceDetectionFailureListener implements bf.d_2 {

    public final ti.c_2 detector;
    public final tl.l_2 callback;

    public FaceDetectionFailureListener(
            final FaceDetectorImpl detector,
            final tl.l_2 callback
    ) {
        this.detector = detector;
        this.callback = callback;

    }

    public final void f(Exception e) {
        ti.c_2 faceDetector = detector;
        faceDetector.close();
        tl.l_2 function = callback;

        // Failure reaches the callback as the same value used for completion, with no exception
        // passed on.
        function.invoke(il.q_2.a);
    }
}

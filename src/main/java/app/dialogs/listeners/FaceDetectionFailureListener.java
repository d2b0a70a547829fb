package app.dialogs.listeners;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.mlkit.vision.face.FaceDetector;

import java.util.Collections;

import kotlin.jvm.functions.Function1;

// Failure path for FaceDetector processing.
public final class FaceDetectionFailureListener implements OnFailureListener {

    public final FaceDetector detector;
    public final Function1 callback;

    public FaceDetectionFailureListener(
            final FaceDetector detector,
            final Function1 callback
    ) {
        this.detector = detector;
        this.callback = callback;

    }

    @Override
    public final void onFailure(Exception e) {
        FaceDetector faceDetector = detector;
        faceDetector.close();
        Function1 function = callback;

        // A failed detection reaches the callback as a picture with no face, with no exception
        // passed on.
        function.invoke(Collections.emptyList());
    }
}

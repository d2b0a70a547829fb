package app.dialogs.listeners

import android.util.Log
import app.functions.Function1
import com.google.mlkit.vision.face.internal.FaceDetectorImpl

class FaceDetectionHandler(
    val detector: FaceDetectorImpl,
    val onFacesDetected: Function1<List<ti.a_2>, Unit>
) : Function1<List<ti.a_2>, Unit> {
    /**
     * Forwards the detected faces, then closes the detector, so each instance handles one result.
     */
    override fun invoke(faces: List<ti.a_2>) {
        Log.i("faces", faces.toString())
        onFacesDetected.invoke(faces)
        detector.close()
    }
}

/*
 * Logs the detected faces, passes them to onFacesDetected and then closes the detector, so the
 * detector is finished after the first result this handler receives.
 */
package app.dialogs.listeners

import android.util.Log
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetector

class FaceDetectionHandler(
    val detector: FaceDetector,
    val onFacesDetected: (List<Face>) -> Unit
) : (List<Face>) -> Unit {
    override fun invoke(faces: List<Face>) {
        Log.i("faces", faces.toString())
        onFacesDetected.invoke(faces)
        detector.close()
    }
}

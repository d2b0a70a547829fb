/*
 * Wraps an ML Kit face detector in CameraX's MlKitAnalyzer, so frames from an ImageAnalysis use
 * case go through face detection. Results go to a FaceTrackingCallback, which gets the TaskChain
 * and this analyzer, and the callback runs on the main thread through a Handler-backed executor.
 * analyze records the larger frame dimension in maxSize before forwarding each frame. Transform
 * updates, target resolution and coordinate system are all delegated to the wrapped analyzer.
 */
package app.face

import android.graphics.Matrix
import android.os.Handler
import android.os.Looper
import android.util.Size
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.mlkit.vision.MlKitAnalyzer
import androidx.core.os.ExecutorCompat
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions
import kotlin.math.max

class FaceAnalyzer(taskChain: TaskChain) : ImageAnalysis.Analyzer {

    val detector = FaceDetection.getClient(
        FaceDetectorOptions.Builder()
            .setLandmarkMode(2)
            .setContourMode(1)
            .setClassificationMode(2)
            .setPerformanceMode(1)
            .setMinFaceSize(0.15f)
            .build()
    )

    private val processor: MlKitAnalyzer =
        listOf(
            detector
        ).let {
            // COORDINATE_SYSTEM_ORIGINAL keeps detection results in the analysis frame's own pixel
            // coordinates rather than mapping them to a preview view.
            MlKitAnalyzer(
                it,
                ImageAnalysis.COORDINATE_SYSTEM_ORIGINAL,
                ExecutorCompat.create(Handler(Looper.getMainLooper())),
                FaceTrackingCallback(taskChain, this)
            )
        }

    override fun updateTransform(matrix: Matrix) {
        processor.updateTransform(matrix)
    }

    /**
     * Holds 640 until the first frame arrives; after that, a 480x640 frame, for example, sets it
     * to 640.
     */
    var maxSize = 640

    override fun analyze(frame: ImageProxy) {
        maxSize = max(frame.width, frame.height)
        processor.analyze(frame)
    }

    override fun getDefaultTargetResolution(): Size = processor.defaultTargetResolution

    override fun getTargetCoordinateSystem(): Int = processor.targetCoordinateSystem
}

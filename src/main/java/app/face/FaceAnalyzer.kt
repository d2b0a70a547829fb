package app.face

import android.graphics.Matrix
import android.os.Handler
import android.os.Looper
import android.util.Size
import app.util.OfflineSignalHelper
import camera.CameraFrame
import camera.FrameAnalysis
import concurrent.HandlerExecutor
import detection.DetectorOptions
import vision.DetectorAnalyzer
import kotlin.math.max

/**
 * Passes camera frames to a face detector and sends results to ProfileHost on the main thread.
 */
class FaceAnalyzer(taskChain: TaskChain) : FrameAnalysis.Analyzer {

    private val detector = OfflineSignalHelper.createFaceDetector(
        DetectorOptions(
            2,
            1,
            2,
            1,
            0.15f
        )
    )

    private val processor: DetectorAnalyzer =
        listOf(
            detector
        ).let {
            DetectorAnalyzer(
                it,
                HandlerExecutor(Handler(Looper.getMainLooper())),
                ProfileHost(taskChain, this)
            )
        }

    override fun updateTransform(matrix: Matrix) {
        processor.updateTransform(matrix)
    }

    /**
     * Starts at 640 and is replaced on every frame by the larger frame side, e.g. 1280 for a
     * 1280x720 frame.
     */
    var maxSize = 640

    override fun analyze(frame: CameraFrame) {
        maxSize = max(frame.width, frame.height)
        processor.analyze(frame)
    }

    override fun getDefaultTargetResolution(): Size = processor.defaultTargetResolution

    override fun getTargetCoordinateSystem(): Int = processor.targetCoordinateSystem
}

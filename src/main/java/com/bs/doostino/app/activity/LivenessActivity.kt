/*
 * CameraX delivers front-camera frames to FaceAnalyzer, which drives a TaskChain made of the keys
 * of steps in their insertion order. The chain reports back through TaskListener: a started step
 * shows its instruction in guide, and a face problem shows its own text and empties files. A
 * finished step saves what the preview currently shows to the cache directory. Contract lets a
 * caller launch this screen through registerForActivityResult and receive the list of paths.
 */
package com.bs.doostino.app.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraSelector
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import app.face.FaceAnalyzer
import app.face.FrameFilter
import app.face.TaskChain
import app.pose.ArmAngleCheck
import app.pose.NeverTrigger
import app.pose.SmileCheck
import app.pose.StillnessTrigger
import app.pose.TiltSideCheck
import com.std.doostino.app.R
import java.io.File
import java.io.FileOutputStream

/**
 * The live face check of identity verification: the user follows the steps on the front camera, a
 * picture is taken as each step passes, and the pictures' paths are handed back in that order.
 */
class LivenessActivity : AppCompatActivity(), TaskChain.TaskListener {

    /** The steps in order, each with its instruction. */
    private val steps = linkedMapOf<FrameFilter, Int>(
        StillnessTrigger() to R.string.liveness_still,
        TiltSideCheck() to R.string.liveness_tilt,
        ArmAngleCheck() to R.string.liveness_mouth,
        SmileCheck() to R.string.liveness_smile
    )
    /**
     * Paths in the order their steps finished; only the pictures taken since the last reported
     * face problem remain.
     */
    private val files = ArrayList<String>()
    private lateinit var preview: PreviewView
    private lateinit var guide: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_liveness)
        preview = findViewById<PreviewView>(R.id.camera_preview)!!
        guide = findViewById<TextView>(R.id.guide)!!
        // NeverTrigger holds the chain after the last step while the screen closes.
        val chain = TaskChain(*steps.keys.toTypedArray(), NeverTrigger())
        chain.listener = this
        val controller = LifecycleCameraController(this)
        controller.setCameraSelector(CameraSelector.DEFAULT_FRONT_CAMERA)
        controller.setImageAnalysisAnalyzer(ContextCompat.getMainExecutor(this), FaceAnalyzer(chain))
        controller.bindToLifecycle(this)
        preview.setController(controller)
    }

    override fun onTaskStarted(task: FrameFilter) {
        // NeverTrigger has no entry in steps, so the lookup yields null and the text stays as it
        // was.
        steps[task]?.let { guide.setText(it) }
    }

    /** Every state the chain reports (no face, more than one face, face out of the frame) restarts it. */
    override fun onStateChanged(task: FrameFilter, state: Int) {
        files.clear()
        // States 0 and 1 have their own text; every other value falls to the out-of-frame text.
        guide.setText(
            when (state) {
                0 -> R.string.liveness_no_face
                1 -> R.string.liveness_many_faces
                else -> R.string.liveness_out_of_frame
            }
        )
    }

    override fun onTaskFinished(task: FrameFilter) {
        val file = File.createTempFile("liveness", ".jpg", cacheDir)
        // PreviewView.bitmap copies what the preview shows at this moment rather than taking a
        // separate capture, and it is null while the preview has nothing to show. The JPEG is
        // written at quality 90 of 100.
        FileOutputStream(file).use { preview.bitmap!!.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        files.add(file.path)
        // Only the last key of steps ends the screen; earlier finishes just add their path. A run
        // without interruption therefore hands back four paths in step order.
        if (task == steps.keys.last()) {
            setResult(RESULT_OK, Intent().putStringArrayListExtra(EXTRA_FILES, files))
            finish()
        }
    }

    /** Starts the check; its result is the taken pictures' paths, or null when it was left. */
    class Contract : ActivityResultContract<Void?, List<String>?>() {
        override fun createIntent(context: Context, input: Void?) = Intent(context, LivenessActivity::class.java)

        /**
         * Any result code other than RESULT_OK, such as a cancel by leaving the screen, gives
         * null. RESULT_OK without the extra gives null too.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): List<String>? =
            if (resultCode == RESULT_OK) intent?.getStringArrayListExtra(EXTRA_FILES) else null
    }

    companion object {
        const val EXTRA_FILES = "files"
    }
}

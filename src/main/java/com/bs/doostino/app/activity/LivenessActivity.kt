package com.bs.doostino.app.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import com.std.doostino.app.R

/**
 * The live face check of identity verification: the user follows the steps on the camera, and the
 * pictures taken on the way are handed back as file paths, the identity document first.
 */
class LivenessActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_liveness)
    }

    /** Starts the check; its result is the taken pictures' paths, or null when it was left. */
    class Contract : ActivityResultContract<Void?, List<String>?>() {
        override fun createIntent(context: Context, input: Void?) = Intent(context, LivenessActivity::class.java)

        override fun parseResult(resultCode: Int, intent: Intent?): List<String>? =
            if (resultCode == RESULT_OK) intent?.getStringArrayListExtra(EXTRA_FILES) else null
    }

    companion object {
        const val EXTRA_FILES = "files"
    }
}

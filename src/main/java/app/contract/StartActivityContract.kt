/*
 * Launches the caller's Intent unchanged, then wraps the returned result code and data intent into
 * an ActivityResult.
 */
package app.contract

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult

class StartActivityContract :ActivityResultContract<Intent, ActivityResult>(){
    override fun createIntent(context: ComponentActivity, input:Intent): Intent {
        return input
    }

    override fun parseResult(intent: Intent?,resultCodeVal:Int): ActivityResult {
        return ActivityResult(resultCodeVal, intent)
    }
}

/*
 * Contract in which createIntent builds the launch intent, parseResult converts the returned data
 * into O, and getSynchronousResult can answer without launching. By default it returns null.
 */
package app.contract

import android.content.Intent
import androidx.activity.ComponentActivity
import java.io.Serializable

abstract class ActivityResultContract<I,O:Any>{
    
    class ParsedResult<T>(value: Serializable) {
        /**
         * The cast is unchecked, so a wrong type fails only where value is used.
         */
        @Suppress("UNCHECKED_CAST")
        val value: T = value as T
    }

    abstract fun createIntent(context: ComponentActivity, input:I): Intent

    abstract fun parseResult(intent: Intent?, resultCode:Int): O

    open fun getSynchronousResult(context:ComponentActivity, input:I):ParsedResult<O>? = null

}

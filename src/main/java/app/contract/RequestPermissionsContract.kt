/*
 * Requests runtime permissions. The permission names go into an intent under the androidx request
 * action and extra. Launching is skipped when nothing is asked for or when everything is already
 * granted. Otherwise the returned names are paired with their grant results.
 */
package app.contract

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import java.io.Serializable

class RequestPermissionsContract: ActivityResultContract<Array<String>, Map<String,Boolean>>(){

    override fun createIntent(context: ComponentActivity, input:Array<String>): Intent {
        return Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input)
    }

    override fun getSynchronousResult(context: ComponentActivity, input:Array<String>):ParsedResult<Map<String,Boolean>>? {
        if (input.isEmpty()) {
            return ParsedResult<Map<String,Boolean>>(emptyMap<String, Boolean>() as Serializable)
        }
        // A LinkedHashMap keeps the map in request order.
        val permissionMap = input.associateWithTo(LinkedHashMap<String, Boolean>()) {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
        val allGranted = permissionMap.values.all { it }
        // If any permission is denied, this returns null, which signals that the request must
        // actually be launched.
        return if (allGranted) ParsedResult<Map<String,Boolean>>(permissionMap) else null
    }

    override fun parseResult(intent: Intent?, resultCode: Int): Map<String,Boolean> {
        // A cancelled result, a null intent or a missing extra each yields an empty map.
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return emptyMap()
        }
        val permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS") ?:
        return emptyMap()
        val grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS") ?:
        return emptyMap()

        return grantResults.map { it == PackageManager.PERMISSION_GRANTED }.let {
            // zip stops at the shorter array, so 3 names with 2 results give 2 entries; a repeated
            // name keeps its last result.
            permissions.toList().zip(it).toMap()
        }
    }
}

/*
 * Sends the setting's key with the edited value to the admin settings call, and SettingsCallback
 * handles the reply.
 */
package adminsettings2

import android.view.View
import android.widget.EditText
import app.network.ApiClient
import com.bs.doostino.app.activity.admin.settings.AdminSettingActivity
import com.bs.doostino.app.model.AppSettingResponse
import java.text.DecimalFormat

/**
 * Saves the edited setting when the dialog's confirm button is pressed. The dialog also calls it
 * with a null view when it is dismissed, which saves nothing.
 */
class SettingSaveListener(
    private val activity: AdminSettingActivity,
    private val item: AppSettingResponse.Result,
    private val editText: EditText
) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (view == null) return
        // Values that are not numbers are sent exactly as typed.
        val text = editText.text.toString()
        // A number is edited in the grouped form the row shows ("1,234"); it is sent plain.
        val value = if (item.value is Number) runCatching { DecimalFormat("#,##0").parse(text)!!.toString() }.getOrDefault(text) else text
        // value holds plain digits, for example "1,234" becomes "1234", or the raw text when parse
        // throws, so an entry that does not parse is still sent.
        ApiClient.getApiCalls(activity).AdminSetSetting(item.key, value).enqueue(SettingsCallback(activity))
    }
}

/*
 * Click listener whose mode chooses the action. In mode 0 it treats the target as a ProfilePopup
 * and copies the profile's blockUserMsg to the clipboard, with a toast. Any other mode treats the
 * target as a GiphySearchBar and clears its search input.
 */
package app.profile

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import com.giphy.sdk.ui.views.GiphySearchBar

class ClickActionListener(private val target: KeyEvent.Callback, private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            // The target must match the cast for its mode, or a ClassCastException is thrown; the
            // popup's profile must already be loaded.
            0 -> {
                val clipboard =
                    (target as ProfilePopup).context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("block", target.profile!!.blockUserMsg.toString())
                clipboard.setPrimaryClip(clip)
                Toast.makeText(target.context, "علت بلاک کپی شد", Toast.LENGTH_SHORT).show()
            }
            else -> {
                (target as GiphySearchBar).searchInput.text = null
            }
        }
    }
}

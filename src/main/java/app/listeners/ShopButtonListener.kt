/*
 * Closes the dialog first and then starts ShopActivity from MainActivity, so the dialog is not
 * left showing behind the shop.
 */
package app.listeners

import android.content.Intent
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.bs.doostino.app.activity.main.MainActivity
import com.bs.doostino.app.activity.shop.ShopActivity

class ShopButtonListener(private val dialog: MaterialDialog, private val activity: MainActivity) :
    View.OnClickListener {

    override fun onClick(view: View) {
        dialog.dismiss()

        val intent = Intent(activity, ShopActivity::class.java)
        activity.startActivity(intent)

    }
}

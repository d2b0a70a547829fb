/*
 * Handles the confirm click in the subscription dialog. It works out which package card is
 * centered in the dialog's visible list, starts payment for that package through PaymentRequester
 * and then closes the dialog. The centered list position indexes adapter.items directly, so list
 * positions and adapter items must line up.
 */
package app.listeners

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.holders.PackageViewHolder
import kotlin.math.roundToInt
import com.afollestad.materialdialogs.MaterialDialog
import com.bs.doostino.app.activity.main.MainActivity
import com.bs.doostino.app.activity.main.viewholder.newSubscribeDialogViewHolder
import com.bs.doostino.app.model.PackageResponse
import app.adapters.ChatRoomAdapter
import app.dialogs.listeners.PaymentRequester

class SubscribeDialogClickListener(
    private val holder: newSubscribeDialogViewHolder,
    private val activity: MainActivity,
    private val adapter: ChatRoomAdapter<PackageResponse.Package, PackageViewHolder>,
    private val dialog: MaterialDialog
) : View.OnClickListener {
    override fun onClick(view: View) {
        val layoutManager = holder.recyclerView.layoutManager as LinearLayoutManager
        // The first and the last fully visible item, else the partly visible ones; -1 marks none found.
        val firstPosition = layoutManager.findFirstCompletelyVisibleItemPosition().takeIf { it != -1 }
            ?: layoutManager.findFirstVisibleItemPosition()
        val lastPosition = layoutManager.findLastCompletelyVisibleItemPosition().takeIf { it != -1 }
            ?: layoutManager.findLastVisibleItemPosition()
        // The package in the middle of the visible range is the selected one
        val centerPosition = (firstPosition + lastPosition) / 2.0f
        // Rounding picks a single card, e.g. first 2 and last 4 give 3.0 and item 3, while 2 and 3
        // give 2.5, which rounds to 3.
        val index: Int = centerPosition.roundToInt()
        // When no item is visible both ends are -1, so the midpoint is -1 and the click is ignored
        // without closing the dialog.
        if (index < 0) return
        PaymentRequester(activity).startPayment(adapter.items[index])
        dialog.dismiss()
    }
}

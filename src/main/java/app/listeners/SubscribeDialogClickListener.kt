package app.listeners

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.bs.doostino.app.activity.main.MainActivity
import com.bs.doostino.app.activity.main.viewholder.newSubscribeDialogViewHolder
import com.bs.doostino.app.model.PackageResponse
import app.adapters.ChatRoomAdapter
import app.dialogs.listeners.PaymentRequester

/**
 * Starts payment for the package card centred in the visible list, then closes the dialog.
 */
class SubscribeDialogClickListener(
    private val holder: newSubscribeDialogViewHolder,
    private val activity: MainActivity,
    private val adapter: ChatRoomAdapter,
    private val dialog: MaterialDialog
) : View.OnClickListener {
    override fun onClick(view: View) {
        val layoutManager = holder.recyclerView.layoutManager as LinearLayoutManager
        // Searches from the first child to the last for a fully visible item; -1 marks none found.
        val firstVisible = layoutManager.c1(
            0,
            layoutManager.G(),
            true,
            false
        )
        val firstPosition = if (firstVisible == null) -1 else RecyclerView.LayoutManager.S(firstVisible)
        // Searches backwards from the last child for the last fully visible item.
        val lastVisible = layoutManager.c1(
            layoutManager.G() - 1,
            -1, true, false
        )
        val lastPosition = if (lastVisible != null) RecyclerView.LayoutManager.S(lastVisible) else -1
        // The package in the middle of the visible range is the selected one
        val centerPosition = (firstPosition + lastPosition) / 2.0f
        val index: Int = xd.a_2.r(centerPosition)
        // The item at the chosen index must be a package, or the cast fails.
        PaymentRequester(activity).startPayment(adapter.items[index] as PackageResponse.Package)
        dialog.dismiss()
    }
}

/*
 * Holds the subscription dialog's card list and buy button, found once in the view passed in; the
 * !! makes a missing view fail at construction.
 */
package com.bs.doostino.app.activity.main.viewholder

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.std.doostino.app.R

/** The views of the subscription offer dialog (subscribe_card_dialog): the cards and the buy button. */
class newSubscribeDialogViewHolder(view: View) {
    val recyclerView: RecyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)!!
    val btnBuy: Button = view.findViewById<Button>(R.id.btnBuy)!!
}

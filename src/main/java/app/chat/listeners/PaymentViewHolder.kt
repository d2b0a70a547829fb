/*
 * Bare RecyclerView holder that only wraps the row's item view.
 */
package app.chat.listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class PaymentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

/*
 * Inflates the payment row layout into a new PaymentViewHolder for any viewType, leaving
 * attachment to the parent to the list. FACTORY is one shared instance, exposed as a static field
 * for Java callers.
 */
package app.admin.list

import android.view.LayoutInflater
import android.view.ViewGroup
import app.chat.listeners.PaymentViewHolder
import com.std.doostino.app.R

class PaymentViewHolderFactory : (ViewGroup, Int) -> PaymentViewHolder {
    override fun invoke(parent: ViewGroup, viewType: Int): PaymentViewHolder {
        return PaymentViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.view_payment_list_row, parent, false)
        )
    }

    companion object {
        @JvmField
        val FACTORY: PaymentViewHolderFactory = PaymentViewHolderFactory()
    }
}

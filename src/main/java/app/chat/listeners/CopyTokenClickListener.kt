/*
 * On click, strips leading zeros from the payment's purchase token, copies the result to the
 * system clipboard as plain text labelled "token", and shows a confirmation toast.
 */
package app.chat.listeners

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.bs.doostino.app.AppUtils
import com.bs.doostino.app.model.AdminUserPaymentResponse
import com.std.doostino.app.databinding.ViewPaymentListRowBinding

// Click listeners
class CopyTokenClickListener(
    private val holder: PaymentViewHolder,
    private val payment: AdminUserPaymentResponse.Payment,
    private val binding: ViewPaymentListRowBinding
) : View.OnClickListener {
    override fun onClick(v: View) {
        val clipboard = holder.itemView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(
            "token",
            com.bs.doostino.app.AppUtils.stripLeadingZeros(payment.payment.purchaseToken)
        )
        clipboard.setPrimaryClip(clip)
        // The cast throws ClassCastException when the row's context is not an Activity itself, for
        // example when it is a wrapper around one.
        AppUtils.showToast(binding.txtTitle.context as Activity, "توکن کپی شد")
    }
}

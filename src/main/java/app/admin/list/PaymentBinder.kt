/*
 * Fills one payment row of the admin payment list from a Payment item. The row shows the token,
 * price, date and package. A successful payment shows its coin count with a check icon, and a
 * failed one shows a placeholder with a cancel icon. The payment type picks a store label and
 * logo. Click listeners go on the title, on the row and on an optional button.
 */
package app.admin.list

import android.view.View
import app.chat.listeners.ActionClickListener
import app.chat.listeners.CopyTokenClickListener
import app.chat.listeners.PaymentViewHolder
import app.chat.listeners.UserBlockClickListener
import com.std.doostino.app.databinding.ViewPaymentListRowBinding
import com.bs.doostino.app.AppUtils
import com.bs.doostino.app.activity.admin.payment.AdminUserPaymentActivity
import com.bs.doostino.app.model.AdminUserPaymentResponse.Payment
import com.std.doostino.app.R
import java.util.Locale

class PaymentBinder(val activity: AdminUserPaymentActivity) : (PaymentViewHolder, Int, Payment) -> Unit {
    override fun invoke(viewHolder: PaymentViewHolder, position: Int, item: Payment) {
        // The binding wraps the view that PaymentViewHolderFactory already inflated from the
        // matching row layout, so nothing is inflated here.
        val binding = ViewPaymentListRowBinding.bind(viewHolder.itemView)

        binding.txtTitle.setOnClickListener(CopyTokenClickListener(viewHolder, item, binding))

        binding.txtTitle.text =
            "توکن پرداخت: " + AppUtils.stripLeadingZeros(item.payment.purchaseToken)
        // The stored price is divided by ten before formatting, so a price of 50000 is shown as
        // the formatted form of 5000.
        binding.txtPrice.text = AppUtils.formatNumber(item.price / 10)
        // Each space becomes " - ", so a date part and a time part separated by one space show as
        // "date - time".
        binding.txtDate.text = item.regDate.replace(" ", " - ")
        binding.txtType.text = "نوع خرید: " + item.`package`.title

        // The status flag alone picks between the coin count with a check icon and "---" with a
        // cancel icon.
        if (item.payment.status) {
            binding.txtCoin.text =
                String.format(Locale.ENGLISH, "تعداد سکه دریافتی: %s", AppUtils.formatNumber(item.count))
            binding.imgIcon.setImageResource(R.drawable.baseline_check_green_500_24dp)
            binding.txtStatus.text = "تراکنش موفق"
        } else {
            binding.txtCoin.text = "---"
            binding.imgIcon.setImageResource(R.drawable.baseline_cancel_red_500_24dp)
            binding.txtStatus.text = "تراکنش ناموفق"
        }

        // Only the exact strings "cafe" and "myket" get their own label and logo; any other type,
        // unknown ones included, falls through to the third label and logo.
        if ((item.payment.type == "cafe")) {
            binding.txtMarket.text = "(کافه بازار)"
            binding.imgMarketLogo.setImageResource(R.drawable.bazaar_logo)
        } else if ((item.payment.type == "myket")) {
            binding.txtMarket.text = "(مایکت)"
            binding.imgMarketLogo.setImageResource(R.drawable.myket_logo)
        } else {
            binding.txtMarket.text = "(گوگل)"
            binding.imgMarketLogo.setImageResource(R.drawable.google_logo)
        }


        binding.root.setOnClickListener(
            UserBlockClickListener(
                { itemPosition: Int ->
                    val m = activity.adapter.items[itemPosition] as Payment
                },
                0,
                viewHolder
            )
        )

        // A nullable lookup is used, so a row layout without btnTry just gets no listener instead
        // of throwing.
        val btn = viewHolder.itemView.findViewById<View?>(R.id.btnTry)
        btn?.setOnClickListener(ActionClickListener(
            { itemPosition: Int ->
                val m = activity.adapter.items[itemPosition] as Payment
            },
            viewHolder
        ))
    }
}

/*
 * Fills a subscription package row. The duration is shown in days or whole months, with a discount
 * badge and a price scaled down by 10, and a row whose package has no id is hidden.
 */
package app.chat.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bs.doostino.app.AppUtils
import com.bs.doostino.app.model.PackageResponse
import com.std.doostino.app.databinding.ViewPackageRowBinding

class PackageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object {
        @JvmField
        val DEFAULT_VIEW_TYPE = 0
    }

    fun bind(aPackage: PackageResponse.Package) {
        val binding = ViewPackageRowBinding.bind(itemView)
        // Counts under 30 are shown as days; from 30 up, integer division gives whole months, so
        // 45 becomes 1 month and 89 becomes 2.
        if (aPackage.getCount() < 30) {
            binding.txtTime.setText(aPackage.getCount().toString())
            binding.txtMonth.setText("روز")
        } else {
            binding.txtTime.setText((aPackage.getCount() / 30).toString())
            binding.txtMonth.setText("ماه")
        }
        binding.txtPercent.setText(aPackage.getDiscount().toString() + "% تخفیف")
        binding.txtPercent.setVisibility(if (aPackage.getDiscount() > 0) View.VISIBLE else View.GONE)
        // The price is divided by 10 before formatting, so 150000 is shown as the formatted number
        // 15000.
        binding.txtPrice.setText(
            AppUtils.formatNumber(
                aPackage.getPrice() / 10
            )
        )
        // Both a null id and an empty id hide the whole row.
        binding.getRoot().setVisibility(
            if (aPackage.get_id() != null && aPackage.get_id()?.isNotEmpty() == true) View.VISIBLE else View.GONE
        )
    }
}

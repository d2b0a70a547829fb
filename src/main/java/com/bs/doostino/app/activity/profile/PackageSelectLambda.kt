/*
 * Handles a click on a package row in AvatarEffectBottomSheet. It leaves exactly one package
 * selected, previews its effect on the avatar, and sets the buy button's tint, label and enabled
 * state from whether the stored profile already owns it.
 */
package com.bs.doostino.app.activity.profile

import androidx.core.view.ViewCompat
import com.bs.doostino.app.PreferenceStore
import com.bs.doostino.app.model.PackageResponse
import com.std.doostino.app.R

class PackageSelectLambda(
    private val host: AvatarEffectBottomSheet,
    private val packageItem: PackageResponse.Package,
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // Clearing every flag first keeps a single selection, and notifyDataSetChanged redraws
        // every row's background.
        host.allPackage.forEach { it.setSelected(false) }
        host.allPackage[position].setSelected(true)
        host.effectAdapter.notifyDataSetChanged()
        host.binding.imgAvatar.setEffect(packageItem.getAvatarName())
        val context = host.hostContext
        host.isBought = PreferenceStore.getProfile(context).buyedAvatar.contains(host.allPackage[position].getAvatarName())
        ViewCompat.setBackgroundTintList(host.binding.btnBuy, context.resources.getColorStateList(if (host.isBought) R.color.color_blue else R.color.green_500))
        // Owned packages get the blue tint and one label; the rest get the green tint and the buy
        // label.
        if (host.isBought) {
            host.binding.btnBuy.text = "فعال شود"
        } else {
            host.binding.btnBuy.text = "خرید"
        }
        // Kept on the host and as the package being bought, so the action button knows which
        // package to act on.
        host.selectedPackage = host.allPackage[position]
        PreferenceStore.currentPackage = host.selectedPackage
        host.binding.btnBuy.isEnabled = true
    }
}

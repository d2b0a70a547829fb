package com.bs.doostino.app.activity.profile

import androidx.core.view.ViewCompat
import com.bs.doostino.app.PreferenceStore
import com.bs.doostino.app.model.PackageResponse
import com.std.doostino.app.R

/**
 * Click handler for one effect package; selects it alone, previews it and switches the action
 * button between activate and buy.
 */
class PackageSelectLambda(
    private val host: AvatarEffectBottomSheet,
    private val packageItem: PackageResponse.Package,
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // Clears every page's selection first so at most one package stays selected after the
        // click.
        host.pages.forEach { it.setSelected(false) }
        (host.pages[position] as PackageResponse.Package).setSelected(true)
        host.effectAdapter.notifyDataSetChanged()
        host.binding().d.setEffect(packageItem.getAvatarName())
        val context = host.hostContext
        // Ownership is read from the stored profile's bought list by avatar name, not from the
        // item's own flag.
        host.isBought = PreferenceStore.getProfile(context).buyedAvatar.contains((host.pages[position] as PackageResponse.Package).getAvatarName())
        ViewCompat.setBackgroundTintList(host.binding().b, context.resources.getColorStateList(if (host.isBought) R.color.color_blue else R.color.green_500))
        if (host.isBought) {
            host.binding().b.text = "فعال شود"
        } else {
            host.binding().b.text = "خرید"
        }
        // Kept on the host so the action button knows which package to act on.
        host.selectedPackage = host.pages[position] as PackageResponse.Package
        host.binding().b.isEnabled = true
    }
}

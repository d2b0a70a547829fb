/*
 * Fills one reused list row from a Users.User, covering the name, VIP badge, online label, blocked
 * state and avatar. It also sets a click handler that opens ProfilePopup for the item in that row.
 * All row state comes from the user object and from ViewUtils helpers, and nothing is kept between
 * calls.
 */
package app.blocklist.ui

import android.view.View
import app.layout.binding.UserRowBinding
import com.bs.doostino.app.activity.admin.blocklist.AdminUsersBlockActivity
import com.bs.doostino.app.model.Users
import com.std.doostino.app.R
import app.profile.ProfilePopup
import app.viewholder.ItemViewHolder
import app.dialogs.listeners.ViewUtils

class UserRowBinder(
    private val activity: AdminUsersBlockActivity
) : (ItemViewHolder, Int, Users.User) -> Unit {

    override fun invoke(
        holder: ItemViewHolder,
        position: Int,
        user: Users.User
    ) {

        val view = holder.itemView
        // Binding looks up the children of the existing row view, so nothing is inflated here.
        val binding = UserRowBinding.bind(view)

        binding.txtName.text = user.getName()

        // GONE rather than INVISIBLE, so a non-VIP row leaves no empty space for the badge.
        binding.imgVIP.visibility =
            if (user.isVIP()) {
                View.VISIBLE
            } else {
                View.GONE
            }

        if (user.getOnline() != null) {
            binding.txtOnline.visibility =
                if (user.getOnline().isStatus()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }

        // The blocked label, blur and icon are switched on here for a blocked user and hidden
        // otherwise, so a reused row does not keep them from its earlier use.
        if (user.getBlockedUp() != null) {

            binding.txtBlocked.text = user.getBlockedUp()

            binding.txtBlocked.visibility = View.VISIBLE

            ViewUtils.blur(binding.blurview)

            // The red icon depends on isActive: an active blocked user gets the do-disturb icon
            // and an inactive one gets the disabled icon.
            binding.imgActive.setImageResource(
                if (user.isActive()) {
                    R.drawable.baseline_do_disturb_on_red_900_24dp
                } else {
                    R.drawable.baseline_disabled_by_default_red_900_24dp
                }
            )

            ViewUtils.show(binding.imgActive)
        } else {
            binding.txtBlocked.visibility = View.GONE
            binding.blurview.visibility = View.GONE
            binding.imgActive.visibility = View.GONE
        }

        ViewUtils.loadAvatar(
            binding.imgAvatar,
            user,
            Users.AvatarSize.Avatar256,
            true
        )

        // At click time the user is read back from the adapter at the holder's current position,
        // not taken from the bind parameter that it shadows. The popup therefore gets whatever
        // item sits in that row when it is tapped.
        view.setOnClickListener {
                val user = activity.adapter.items[holder.adapterPosition] as Users.User
                ProfilePopup(activity, user)
        }
    }
}

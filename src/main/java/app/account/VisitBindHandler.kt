/*
 * Fills one visitor row from a visit. It sets the name, date, online, VIP and verified badges,
 * then blurs the name or shows it plainly, depending on whether the signed-in profile is VIP or
 * admin. Row and avatar clicks go to the visitor click handlers with the holder's adapter
 * position.
 */
package app.account

import android.graphics.BlurMaskFilter
import android.view.View
import app.dialogs.listeners.ViewUtils
import app.images.ImageLoader
import app.layout.binding.UserCardBinding
import app.util.DateFormatter
import com.bs.doostino.app.AppUtils
import com.bs.doostino.app.PreferenceStore
import com.bs.doostino.app.model.ProfileVisitResponse
import com.bs.doostino.app.model.Users
import com.bs.doostino.app.myApplication
import com.bs.doostino.app.viewholder.user.UserVisitViewHolder
import com.std.doostino.app.R

/**
 * Binds a single visitor row.
 */
class VisitBindHandler(
    private val fragment: ReportsFragment
) : (UserVisitViewHolder, Int, ProfileVisitResponse.Visit) -> Unit {

    override fun invoke(
        viewHolder: UserVisitViewHolder,
        @Suppress("UNUSED_PARAMETER") position: Int,
        visit: ProfileVisitResponse.Visit
    ) {
        // The binding is rebuilt from the recycled item view on each bind, so every view state
        // below is set explicitly to clear what an earlier row left.
        with(UserCardBinding.bind(viewHolder.itemView)) {

            val user = visit.visitor

            // name
            nameText.text = user.getName()

            // status text
            statusText.text = DateFormatter.format(myApplication.appContext, visit.getVisitDate())

            // UI flags
            onlineText.visibility = if (user.online!!.isStatus) View.VISIBLE else View.GONE
            blockImage.visibility = View.GONE
            vipImage.visibility = if (user.isVIP) View.VISIBLE else View.GONE

            // clear current avatar
            avatarImage.setImageDrawable(null)

            // verified / golden star
            verifiedImage.run {
                // Visible when either flag is set, and the golden star picks the numeric resource
                // over ic_golden_badge.
                visibility = if (user.isVerified || user.isGoldenStar)
                    View.VISIBLE
                else View.GONE

                setImageResource(if (user.isGoldenStar) 2131231094 else R.drawable.ic_golden_badge)
            }

            // VIP / Admin check
            val isVip = PreferenceStore.getProfile(nameText.context).isVIP
            val isAdmin = PreferenceStore.getProfile(nameText.context).isAdmin

            // hide blur by default
            ViewUtils.hide(blurView)

            // Only profiles that are neither VIP nor admin see a blurred name.
            if (!isVip && !isAdmin) {
                // blur name
                nameText.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                // Blur radius is 24; the software layer set just above is where this mask filter
                // is drawn.
                val filter = BlurMaskFilter(24f, BlurMaskFilter.Blur.NORMAL)
                nameText.paint.maskFilter = filter

                // avatar
                val avatarUrl = avatarImage.context.resources.getString(R.string.server) +
                        user.getAvatar(Users.AvatarSize.Default) +
                        "?t=" + PreferenceStore.getToken(avatarImage.context).token
                ImageLoader.loadAvatar(
                    if (user!!.getAvatar() == null) {
                        // With no avatar path, a placeholder drawable is loaded; any gender other
                        // than "male" gets the female icon.
                        if (user.getGender() == "male") R.drawable.ic_male else R.drawable.ic_female
                    } else {
                        avatarUrl
                    },
                    avatarImage,
                    AppUtils.dpToPx(avatarImage.context, 50)
                )
            } else {
                AppUtils.loadAvatar(avatarImage, user!!)
                // Removing the filter and invalidating clears a blur this recycled view may still
                // carry.
                nameText.paint.maskFilter = null
                nameText.invalidate()
            }

            // click handlers
            val rowClick = VisitorClickHandler(fragment)
            // adapterPosition is read when the click happens, so the index stays current after
            // items move.
            viewHolder.itemView.setOnClickListener { rowClick(viewHolder.adapterPosition) }
            viewHolder.itemView.findViewById<View>(R.id.imgAvatar)
                ?.setOnClickListener { VisitorAvatarClickHandler(fragment)(viewHolder.adapterPosition) }
        }
    }
}

/*
 * Binds one liker row and wires its taps. Whether the stored profile is VIP or admin decides the
 * look, and everyone else sees the name and avatar blurred. A tap on the row or the avatar opens
 * the liker's profile or shows the VIP dialog. Delete calls profileLikeDelete and drops the row
 * from fragment.adapter.items, while like and chat send profileLike and pass the result to
 * LikeCallback.
 */
package app.profile2

import android.graphics.BlurMaskFilter
import android.view.View

import androidx.core.view.ViewCompat
import app.holders.LikerViewHolder

import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.layout.binding.LikerItemBinding
import app.network.ApiClient

import com.bs.doostino.app.PreferenceStore
import com.bs.doostino.app.model.ProfileLikerResponse.Liker
import com.bs.doostino.app.model.StatusResponse
import com.bs.doostino.app.model.Users
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.std.doostino.app.R

import jp.wasabeef.glide.transformations.BlurTransformation

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LikerBinder(private val fragment: LikersFragment) : Function3<LikerViewHolder, Int, Liker, Unit> {
    override fun invoke(holder: LikerViewHolder, position: Int, item: Liker) {
        val itemView = holder.itemView

        // Bind typed views generated from R.layout.view_user_like_card
        val binding: LikerItemBinding = LikerItemBinding.bind(itemView)

        val liker = item.getLiker()

        // Name
        binding.nameView.text = liker.getName()

        // Both flags are read from the stored profile on every bind.
        val isVip = PreferenceStore.getProfile(binding.nameView.context).isVIP()
        val isAdmin = PreferenceStore.getProfile(binding.nameView.context).isAdmin()
        if (!isVip && !isAdmin) {
            // BlurMaskFilter is not drawn on hardware-accelerated layers, so the name view is
            // switched to a software layer before the filter is set.
            binding.nameView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            val filter = BlurMaskFilter(24f, BlurMaskFilter.Blur.NORMAL)
            binding.nameView.paint.maskFilter = filter
        } else {
            // Rows are recycled, so a filter left over from an earlier bind must be cleared here.
            binding.nameView.paint.maskFilter = null
            binding.nameView.invalidate()
        }

        // Like state & style
        val tint = binding.likeView.context.resources.getColorStateList(
            when (item.getLiked()) {
                true -> R.color.red_900
                else -> R.color.warm_grey
            }
        )
        // The bind-time tint reads the Liker wrapper's getLiked() and uses red_900 or warm_grey.
        // The like and chat taps instead read and flip the inner user's isLiked.
        ViewCompat.setBackgroundTintList(binding.likeView, tint)

        // Verified badge
        binding.verifiedBadge.visibility =
            if (liker.isVerified || liker.isGoldenStar) View.VISIBLE else View.GONE
        // A golden star overrides the badge image; a verified-only liker gets the layout's
        // default image back.
        binding.verifiedBadge.setImageResource(if (liker.isGoldenStar) R.drawable.ic_golden_badge else R.drawable.ic_star_filled)

        // Avatar
        val url = liker.getAvatar(Users.AvatarSize.Default)
        // With no avatar path a gender placeholder is shown: only "male" maps to ic_male, and any
        // other value falls through to ic_female.
        if (url == null) {
            val placeholderRes = when (liker.getGender()) {
                "male" -> R.drawable.ic_male
                else -> R.drawable.ic_female
            }
            binding.avatar.setImageResource(placeholderRes)
        } else {
            // avatarUrl is the server base, then the avatar path, then "?t=" and the stored token.
            // Only blurred viewers load it; VIP and admin load the server base and path without
            // the token.
            val avatarUrl = binding.avatar.context.resources.getString(
                R.string.server
            ) + liker.getAvatar(Users.AvatarSize.Default) + "?t=" + PreferenceStore.getToken(binding.avatar.context).getToken()

            if (binding.avatar.context != null) {
                Glide.with(binding.avatar.context).load(
                    if (!isVip && !isAdmin) avatarUrl
                    else binding.avatar.context.resources.getString(R.string.server) +
                        liker.getAvatar(Users.AvatarSize.Default)
                ).apply {
                    // Blur the avatar for users who are neither VIP nor admin
                    if (!isVip && !isAdmin)
                        transform(MultiTransformation(BlurTransformation()))
                }.into(binding.avatar)
            }
        }

        // Online status
        binding.onlineStatus.visibility =
            if (liker.getOnline().isStatus) View.VISIBLE else View.GONE

        // The VIP and admin check runs at tap time rather than at bind time, so a profile change
        // takes effect without rebinding.
        val clickAction : (position: Int) -> Unit = {
            if (!PreferenceStore.getProfile(fragment.requireContext()).isVIP() &&
                !PreferenceStore.getProfile(fragment.requireContext()).isAdmin()
            ) LikersFragment.showVipDialog(fragment)
            else LikersFragment.openProfile(
                fragment, (fragment.adapter.items[it] as Liker).getLiker().getId()
            )
        }

        // adapterPosition is read when the row is tapped, so the index reflects rows removed since
        // the bind.
        itemView.setOnClickListener { clickAction(holder.adapterPosition) }

        // Each bindAction handler uses its Int as an index into fragment.adapter.items. The avatar
        // tap repeats the row click logic.
        holder.bindAction(R.id.imgAvatar){
            val position = (fragment.adapter.items[it] as Liker).getLiker()
            if (!PreferenceStore.getProfile(fragment.requireContext()).isVIP() &&
                !PreferenceStore.getProfile(fragment.requireContext()).isAdmin()
            ) LikersFragment.showVipDialog(fragment)
            else LikersFragment.openProfile(fragment, position.getId())
        }

        // Deletion uses the Liker's own id. On any response the row at the tapped index is
        // removed, and the empty view appears once zero items remain.
        holder.bindAction(R.id.imgDelete){
            val Id = (fragment.adapter.items[it] as Liker).getId()
            ApiClient.getApiCalls(
                fragment.requireContext()
            ).profileLikeDelete(Id).enqueue(
                object : Callback<StatusResponse?> {
                    override fun onFailure(call: Call<StatusResponse?>, t: Throwable) {
                        FirebaseCrashlytics.getInstance().recordException(t)
                    }

                    override fun onResponse(
                        call: Call<StatusResponse?>,
                        response: Response<StatusResponse?>
                    ) {
                        fragment.adapter.items.removeAt(it)
                        fragment.adapter.notifyItemRemoved(it)
                        fragment.binding.empty.visibility =
                            when (fragment.adapter.items.size) {
                                0 -> View.VISIBLE
                                else -> View.GONE
                            }
                    }
                }
            )
        }

        // Only isVIP() allows liking here, so admins get the VIP dialog. The action sent is the
        // opposite of the user's current isLiked; for example, a liked user gets "dislike".
        holder.bindAction(R.id.likeButton) {
            val person =
                (fragment.adapter.items[it] as Liker).getLiker()


            when (PreferenceStore.getProfile(fragment.requireContext()).isVIP()) {
                true -> { ApiClient.getApiCalls(
                    fragment.requireContext()
                ).profileLike(
                    when (person.isLiked) {
                        true -> "dislike"
                        else -> "like"
                    },
                    person.id
                ).enqueue(LikeCallback(fragment, person, holder.itemView.findViewById<View>(R.id.likeButton)!!))
                }
                else -> LikersFragment.showVipDialog(fragment)
            }

        }

        // The chat button sends the same like or dislike request as the like button, and its
        // callback retints the like button, not the chat button.
        holder.bindAction(R.id.chatButton) {
            val person =
                (fragment.adapter.items[it] as Liker).getLiker()


            when (PreferenceStore.getProfile(fragment.requireContext()).isVIP()) {
                true -> { ApiClient.getApiCalls(
                    fragment.requireContext()
                ).profileLike(
                    when (person.isLiked) {
                        true -> "dislike"
                        else -> "like"
                    },
                    person.id
                ).enqueue(LikeCallback(fragment, person, holder.itemView.findViewById<View>(R.id.likeButton)!!))
                }
                else -> LikersFragment.showVipDialog(fragment)
            }

        }
    }
}

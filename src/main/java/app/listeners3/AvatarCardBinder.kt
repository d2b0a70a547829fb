/*
 * Fills one avatar-review row from a user: name, online, VIP and golden-star badges, gender, bio,
 * block status and the uploaded avatar. The avatar is fetched through a Glide manager that all
 * rows share. The accept button asks the activity to change the avatar status with "approve". A
 * tap on the row opens a cancelable dialog whose buttons use DeleteGroupListener and
 * BlockUserListener.
 */
package app.listeners3

import android.view.View
import app.dialogs.listeners.ViewUtils
import app.images.ImageLoader
import com.bs.doostino.app.AppUtils
import com.bs.doostino.app.activity.admin.avatar.AdminAvatarsActivity
import com.bs.doostino.app.model.Users
import com.bs.doostino.app.myApplication
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.std.doostino.app.R
import com.std.doostino.app.databinding.ViewUserAvatarListCardBinding

class AvatarCardBinder(val activity: AdminAvatarsActivity) :
    (AvatarViewHolder, Int, Users.User) -> Unit {

    override fun invoke(holder: AvatarViewHolder, position: Int, user: Users.User) {
        val binding = ViewUserAvatarListCardBinding.bind(holder.itemView)
        binding.txtName.text = user.name

        // When online is null, txtOnline keeps whatever visibility an earlier binding of this
        // recycled row gave it.
        user.online?.let {
            binding.txtOnline.visibility = if (it.isStatus) View.VISIBLE else View.GONE
        }

        binding.imgVIP.visibility = if (user.isVIP) View.VISIBLE else View.GONE

        // "female" is replaced before "male", so the second replace never meets a "male" that is
        // part of "female".
        binding.txtGender.text = "جنسیت: ${user.gender.replace("female", "زن").replace("male", "مرد")}"
        binding.txtBio.text = user.about
        binding.txtBio.visibility =
            if (user.about.isNullOrEmpty().not()) View.VISIBLE else View.GONE

        // The else branch hides the badge, so a recycled row does not keep it from an earlier
        // golden-star user.
        if (user.isGoldenStar) {
            binding.imgVerified.setImageResource(2131231094)
            ViewUtils.show(binding.imgVerified)
        } else {
            binding.imgVerified.visibility = View.GONE
        }


        user.blockedUp?.let {
            binding.txtStatus.text = it
            binding.txtStatus.visibility = View.VISIBLE
        } ?: run {
            binding.txtStatus.visibility = View.GONE
        }


        // uploadedAvatar is appended straight to the server string resource, with no separator
        // added.
        val imgUrl = binding.imgAvatar.context.resources.getString(R.string.server) + user.uploadedAvatar

        // The Glide request manager is created once and shared
        if (ImageLoader.manager == null) {
            ImageLoader.manager = Glide.with(myApplication.appContext!!)
        }
        ImageLoader.manager!!.asBitmap()
            .load(imgUrl as Any?)
            .format(DecodeFormat.PREFER_RGB_565)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(binding.imgAvatar)

        // holder.adapterPosition is read at click time, so a row that has shifted after earlier
        // removals reports its current index, not the position it was bound with.
        holder.itemView.findViewById<View>(R.id.btnAccept)?.setOnClickListener {
            activity.changeAvatarStatus(
                holder.adapterPosition,
                user.id,
                "approve"
            )
        }




        // The value the lambda receives as it is passed to both dialog listeners, and the user id
        // is captured for BlockUserListener.
        holder.itemView.setOnClickListener(HolderClickListener({
            val id = user.id
            AppUtils.showMultiButtonDialog(
                activity,
                "مشاهده پروفایل",
                activity.getString(R.string.reject),
                null,
                "تایید آواتار",
                "تصویر پروفایل را تایید می\u200cکنید؟",
                null,
                DeleteGroupListener(activity, it),
                BlockUserListener(it, activity, id),
                null,
                R.drawable.dialog_warning,
                null
            ).dialog.setCancelable(true)
        }, holder, 0))
    }
}

/*
 * Binds one story-strip item for MainFragment and wires up its avatar, acting as a bind function
 * that takes a holder, a position and a user. The user's id selects one of three roles, and the
 * same test is repeated in the click handler. A null id is the current user's own story tile, "-1"
 * is the search tile, and any other id is a regular user. For every role, a long click on the
 * avatar opens the user dialog through ShowUserDialogAction.
 */
package app.chat.fragment

import android.content.Intent
import android.view.View
import app.chat.holders.BasicViewHolder
import app.chat.holders.RoomLongClickListener
import admin.stories.ItemClickListener
import app.profile.ProfilePopup
import app.dialogs.listeners.ViewUtils
import com.bs.doostino.app.AppUtils
import com.bs.doostino.app.PreferenceStore
import com.bs.doostino.app.activity.profile.ProfileActivity
import com.bs.doostino.app.activity.search.SearchListActivity
import com.bs.doostino.app.activity.story.StoryViewActivity
import com.bs.doostino.app.model.Users
import com.std.doostino.app.R
import com.std.doostino.app.databinding.ItemStoryBinding

class UserItemBinder(private val fragment: MainFragment) :
    (BasicViewHolder, Int, Users.User) -> Unit {
    override fun invoke(holder: BasicViewHolder, position: Int, item: Users.User) {
        val binding = ItemStoryBinding.bind(holder.itemView)
        val imgAvatar = binding.imgAvatar
        val imgVerified = binding.imgVerified
        val levelProgressBar = binding.levelProgressBar

        val txtName = binding.txtName
        val txtOnline = binding.txtOnline
        when {
            // The own tile takes its avatar from the stored profile and shows the new-story badge
            // through txtOnline. It hides the level bar and the verified badge.
            item.id == null -> {
                txtName.text = "استوری شما"
                txtOnline.setBackgroundResource(R.drawable.new_story)
                imgAvatar.setUser( PreferenceStore.getProfile(imgAvatar.context))
                txtOnline.visibility = View.VISIBLE
                levelProgressBar.visibility = View.INVISIBLE
                ViewUtils.hide(imgVerified)
            }
            // The search tile only hides the name and online texts.
            item.id == "-1" -> {
                txtName.visibility  = View.GONE
                txtOnline.visibility = View.GONE
            }
            else -> {
                txtName.text = item.name
                val verified = item.isVerified()
                // The badge shows for verified or golden-star users. Only golden-star users get
                // the alternative image; others get the layout's image back.
                imgVerified.visibility = if(verified || item.isGoldenStar) View.VISIBLE else View.GONE
                imgVerified.setImageResource(if (item.isGoldenStar) R.drawable.oskar else R.drawable.tick)

                txtOnline.setBackgroundResource(R.drawable.newuser_online_state)
                // The online dot needs a non-null online object whose isStatus is true; a null
                // online hides it.
                txtOnline.visibility = if (item.online != null && item.online!!.isStatus) View.VISIBLE else View.GONE
                imgAvatar.setUser(item)
                ViewUtils.show(levelProgressBar)
                // The level bar is shown and given storiesCount, the same count that decides below
                // whether a click opens stories.
                levelProgressBar.setSection(item.storiesCount)
            }
        }
        //Event ShowUserDialog
        val storyClick = ShowUserDialogAction(item, fragment)
        // findViewById returns null when the item has no imgAvatar, and the ?. call then skips
        // attaching the listener.
        holder.itemView.findViewById<View>(R.id.imgAvatar)?.setOnLongClickListener(
            RoomLongClickListener(
                storyClick,
                holder
            )
        )

        holder.itemView.findViewById<View>(R.id.imgAvatar)?.setOnClickListener(ItemClickListener({ _: Int ->
            with(fragment) {
                // The own tile opens the profile screen.
                if (item.id == null) {
                    startActivity(Intent(requireActivity(), ProfileActivity::class.java))
                } else if (item.id == "-1") {
                    val profile = PreferenceStore.getProfile(requireActivity())

                    // The VIP flag is read from the stored profile at click time, not at bind
                    // time, so a subscription taken after binding takes effect without a rebind.
                    // Users without VIP get a two-button dialog whose action is OpenShopListener.
                    if (profile.isVIP) {
                        startActivity(
                            Intent(
                                requireActivity(),
                                SearchListActivity::class.java
                            ).putExtra("SearchType", "all")
                        )
                    } else {
                        AppUtils.showTwoButtonDialog(
                            requireActivity(),
                            getString(R.string.subscribe),
                            getString(R.string.ok),
                            getString(R.string.specialVIP),
                                "این قابلیت فقط برای کاربران VIP مجاز است، اشتراک بگیرید و از کلی امکانات جذاب در برنامه لذت ببرید.\uFE0F",
                            OpenShopListener(this, requireActivity()),
                            0
                        )
                    }
                } else {
                    //story count
                    if(item.storiesCount >0) {
                        // A user with at least one story opens the story viewer, with the user
                        // passed as the Profile extra. A user with zero stories gets a profile
                        // popup instead, with EditDismissListener on this fragment.
                        startActivity(
                            Intent(
                                requireActivity(),
                                StoryViewActivity::class.java
                            )
                                .putExtra("Profile", item)
                        )
                    } else {
                        ProfilePopup(requireActivity(), item).setOnDismissListener(
                            EditDismissListener(this)
                        )
                    }
                }
            }
        }, 1, holder))
    }
}

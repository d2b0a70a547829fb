/*
 * Shows a two-column grid of users who liked the profile, loaded page by page. onResume resets to
 * page 1 and calls loadLikers, which shows progress and enqueues profileGetLiker with a
 * LikersCallback that fills the adapter. onViewCreated creates that adapter and wires
 * pull-to-refresh and an endless scroll listener, so it has to run before any response arrives.
 * The companion's openProfile either shows a VIP subscription dialog or requests the user's
 * profile, which ProfileCallback shows in a popup.
 */
package app.profile2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.chat.fragment.BaseErrorFragment
import app.dialogs.listeners.EndlessScrollListener
import app.dialogs.listeners.ViewUtils
import app.layout.binding.FragmentLikersBinding
import app.network.ApiClient
import app.holders.LikerViewHolder
import com.bs.doostino.app.AppUtils
import com.bs.doostino.app.PreferenceStore
import com.bs.doostino.app.activity.NavigationAction
import com.bs.doostino.app.model.ProfileLikerResponse
import com.std.doostino.app.R
import app.adapters.ChatRoomAdapter

class LikersFragment : BaseErrorFragment() {
    lateinit var binding: FragmentLikersBinding

    /**
     * 1-based page number. LikersCallback reads it to decide between replacing and appending
     * items.
     */
    @JvmField var page = 1
    lateinit var adapter: ChatRoomAdapter<ProfileLikerResponse.Liker, LikerViewHolder>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View? {
        binding = FragmentLikersBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads from the first page, so returning to the screen replaces the list
        // rather than extending it.
        page = 1
        loadLikers()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.refreshLayout.setOnRefreshListener(LikerRefreshHandler(this))

        adapter = ChatRoomAdapter(LikerViewHolderCreator.CREATOR, LikerBinder(this))
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(EndlessScrollListener(ReloadOnRetryAction(this)))
        val spanCount = 2
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), spanCount)
    }

    fun loadLikers() {
        ViewUtils.show(binding.moreProgress.progressLayout)
        // For page 1 the list stays hidden until LikersCallback makes it visible again, on either
        // response or failure.
        if (page == 1) {
            binding.recyclerView.visibility = View.GONE
        }
        ApiClient.getApiCalls(requireActivity()).profileGetLiker(page)
            .enqueue(LikersCallback(this))
    }

    companion object {
        fun openProfile(fragment: LikersFragment, userId: String) {
            // Only users whose stored profile is neither VIP nor admin get the dialog; all others
            // trigger the profile request.
            if (!PreferenceStore.getProfile(fragment.requireContext()).isVIP && !PreferenceStore.getProfile(
                    fragment.requireContext()
                ).isAdmin
            ) {
                // The two-button dialog leads to the shop (NavigationAction(fragment, 1)), as
                // showVipDialog's does.
                AppUtils.showTwoButtonDialog(
                    fragment.requireContext(),
                    fragment.getString(R.string.subscribe),
                    fragment.getString(R.string.ok),
                    fragment.getString(R.string.specialVIP),
                    "این قابلیت فقط برای کاربران VIP مجاز است، اشتراک بگیرید و از کلی امکانات جذاب در برنامه لذت ببرید.\uFE0F",
                    NavigationAction(fragment, 1),
                    0
                )
            } else ApiClient.getApiCalls(fragment.requireContext()).profileUser(userId)
                .enqueue(ProfileCallback(fragment))
        }

        /**
         * Shows the same dialog as openProfile's non-VIP branch, without any check.
         */
        fun showVipDialog(fragment: LikersFragment) {
            AppUtils.showTwoButtonDialog(
                fragment.requireContext(),
                fragment.getString(R.string.subscribe),
                fragment.getString(R.string.ok),
                fragment.getString(R.string.specialVIP),
                "این قابلیت فقط برای کاربران VIP مجاز است، اشتراک بگیرید و از کلی امکانات جذاب در برنامه لذت ببرید.\uFE0F",
                NavigationAction(fragment, 1),
                0
            )
        }

        const val UNSET = 0
    }
}

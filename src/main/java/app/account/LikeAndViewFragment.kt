package app.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapter.FragmentListAdapter
import app.chat.fragment.BaseErrorFragment
import app.layout.binding.LikeAndViewBinding
import app.notifications.NotificationFragment
import app.profile2.LikersFragment
import com.std.doostino.app.R

/**
 * Fragment with three tabs whose pages are shown in a ViewPager2.
 */
class LikeAndViewFragment : BaseErrorFragment() {

    /** View binding, set in [onCreateView]. */
    lateinit var binding: LikeAndViewBinding

    /**
     * Inflates the Like & View layout and binds the tab + pager components.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with the fragment's own inflater and without a parent.
        binding = LikeAndViewBinding.bind(
            layoutInflater.inflate(R.layout.fragment_like_and_view, null, false)
        )

        // Let BaseErrorFragment provide the root view for this binding.
        return inflateBase(binding)
    }

    /**
     * Forwards onResume to the fragment of the current page.
     */
    override fun onResume() {
        super.onResume()

        // Looks up the current page by tag "f" plus its position in this fragment's own manager,
        // which holds the pages. If no page is found, the null-safe call skips it.
        childFragmentManager
            .findFragmentByTag("f" + binding.viewPager.currentItem)
            ?.onResume()
    }

    /**
     * Wire up tabs and view pager after the view is created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // super runs first so the base class finishes its view setup before the tabs are wired.
        super.onViewCreated(view, savedInstanceState)

        // Hook up tabs <-> pager interactions.
        binding.setupUi(this@LikeAndViewFragment)
    }

    /**
     * Sets up the ViewPager2 with the three tab fragments and links it to the TabLayout.
     */
    private fun LikeAndViewBinding.setupUi(fragment: LikeAndViewFragment) = fragment.run {
        // Fragment instances for each tab.
        val fragments = listOf<BaseErrorFragment>(
            NotificationFragment(),
            LikersFragment(),
            ReportsFragment()
        )

        // The last index, 2 for three pages. As the offscreen limit, it keeps every other page
        // created.
        val index = fragments.size - 1

        // Keep all other pages alive offscreen.
        viewPager.offscreenPageLimit = index

        // Set adapter & config.
        viewPager.adapter = FragmentListAdapter(fragments, fragment)
        // Swiping is disabled, so pages change only through tab selection.
        viewPager.isUserInputEnabled = false
        // Show the last tab by default.
        viewPager.currentItem = fragments.size - 1

        // The same last index, so the preselected tab matches the page shown.
        val tabIndex = fragments.size - 1

        // Select the matching tab.
        tabLayout.getTabAt(tabIndex)?.select()

        // Sync tabs <-> pager.
        tabLayout.addOnTabSelectedListener(TabPageSyncListener(this@setupUi, fragment))
    }
}

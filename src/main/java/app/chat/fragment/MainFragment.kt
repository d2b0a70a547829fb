/*
 * Shows a two-page tab screen of chat room lists plus a horizontal strip of users. The fragment
 * registers with EventBus in onCreate and unregisters in onDestroy, and both subscribed events
 * reload the user strip. onViewCreated builds the ViewPager2 pages, opens on the last page and
 * keeps the tab bar in step with it. loadNewUsers fetches a first user page and hands the result
 * to UserListCallback, which requests a second list and fills the strip.
 */
package app.chat.fragment

import android.content.Context
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapter.FragmentListAdapter
import app.layout.binding.ChatRoomsTabsBinding
import app.network.ApiClient
import com.bs.doostino.app.PreferenceStore
import com.bs.doostino.app.activity.main.fragment.DeletedChatroomFragment
import com.bs.doostino.app.event.NewUserChangedEvent
import com.bs.doostino.app.event.ProfileImageRefreshEvent
import com.bs.doostino.app.model.Users
import com.bs.doostino.app.myApplication
import com.google.android.material.tabs.TabLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MainFragment : BaseErrorFragment() {
    /**
     * Set in onCreateView, so loadNewUsers and UserListCallback may only run once the view exists.
     */
    lateinit var binding: ChatRoomsTabsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this);
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ChatRoomsTabsBinding.inflate(layoutInflater)
        this.binding = binding
        return inflateBase(binding)
    }

    /**
     * Both subscribed events lead to the same full reload of the user strip.
     */
    @Subscribe
    fun ProfileImageRefreshEvent(event: ProfileImageRefreshEvent) {
        loadNewUsers()
    }
    @Subscribe
    fun newUserStateEvent(event: NewUserChangedEvent) {
        loadNewUsers()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this);
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fragments = listOf<BaseErrorFragment>(
            DeletedChatroomFragment(),
            AdminChatRoomFragment())
        // With the two pages below this is 1, the admin chat room page.
        val lastIndex = fragments.size - 1
        val viewPager2 = binding.viewPager
        // A limit of 1 with two pages keeps both pages created while either is shown.
        viewPager2.offscreenPageLimit = fragments.size - 1
        val fragmentListAdapter = FragmentListAdapter(fragments, this)
        viewPager2.adapter = fragmentListAdapter
        // Swiping is off, so pages change only through tab selection.
        viewPager2.isUserInputEnabled = false
        // Jumping to the last page needs an attached pager; otherwise ScrollToLastTabListener gets
        // the pager and does it once it is attached.
        if (viewPager2.isAttachedToWindow) {
            viewPager2.setCurrentItem(lastIndex, false)
        } else {
            viewPager2.addOnAttachStateChangeListener(ScrollToLastTabListener(viewPager2, binding, fragments))
        }

        // سینک اولیه کلیک تب رو با ViewPager
        run {
            val tabLayout = binding.tabLayout
            // Selects tab 1 so the tab bar matches the page chosen above.
            val tab = tabLayout.getTabAt(lastIndex)
            tab?.select()
        }
        val tabLayout: TabLayout = binding.tabLayout
        tabLayout.addOnTabSelectedListener(TabSelectionListener(binding, this))
        // Stops the network load if the fragment is no longer attached to its host.
        if (!isAdded)
            return
        loadNewUsers()
    }

    fun loadNewUsers() {
        val context: Context? = myApplication.appContext
        // The strip is shown and loaded when there is no app context, when "shownewuser" was never
        // saved, or when it is saved as true; a saved false does nothing and leaves the visibility
        // as it was.
        if (context == null || !PreferenceManager.getDefaultSharedPreferences(context).contains("shownewuser")
            || PreferenceStore.getBoolean("shownewuser")) {
            binding.newUserRecyclerView.visibility = View.VISIBLE

            // Requests page 1 with 30 entries, using the activity's context.
            ApiClient.getApiCalls(requireActivity()).UserList(
                1,
                30,
                null
            ).enqueue(object : Callback<Users> {
                override fun onFailure(call: Call<Users>, t: Throwable) {
                    setErrorVisible(true)
                }

                override fun onResponse(
                    call: Call<Users>,
                    response: Response<Users>
                ) {
                    if (!response.isSuccessful || response.body() == null
                        || response.body()!!.users == null) {
                        showError(true,response,call.request())
                        return
                    }
                    // These users are not shown yet; they travel into UserListCallback and are
                    // merged with the second list there.
                    val users = response.body()!!.users!!
                    ApiClient.getApiCalls(myApplication.appContext).SubscriptionUserList("golden",1,50,null)
                    .enqueue(UserListCallback(this@MainFragment, users))
                    return
                }


            })
            return
        }
    }

    companion object {
        const val initialIndex = 0
    }
}

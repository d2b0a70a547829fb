package app.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Hands back the same Fragment instances from the list each time, so positions map one-to-one to
 * list indices. The pages of a fragment's pager live in that fragment's child manager, so they go
 * when that fragment goes.
 */
class FragmentListAdapter(val ls: List<Fragment>, fragmentManager: FragmentManager, lifecycle: Lifecycle) :FragmentStateAdapter(fragmentManager, lifecycle){
    constructor(ls: List<Fragment>, fragmentManager: FragmentActivity) : this(ls, fragmentManager.supportFragmentManager, fragmentManager.lifecycle)
    constructor(ls: List<Fragment>, fragment: Fragment) : this(ls, fragment.childFragmentManager, fragment.lifecycle)

    override fun getItemCount(): Int {
        return ls.size
    }

    override fun createFragment(position: Int): Fragment {
        return ls[position]
    }

}

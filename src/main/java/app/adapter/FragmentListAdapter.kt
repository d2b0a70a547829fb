package app.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Hands back the same Fragment instances from the list each time, so positions map one-to-one to
 * list indices.
 */
class FragmentListAdapter(val ls: List<Fragment>, fragmentManager: FragmentActivity) :FragmentStateAdapter(fragmentManager){
    override fun getItemCount(): Int {
        return ls.size
    }

    override fun createFragment(position: Int): Fragment {
        return ls[position]
    }

}

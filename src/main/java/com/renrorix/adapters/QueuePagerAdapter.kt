/*
 * Supplies the tab pages of a QueueManagerFragment to ViewPager2. The page count equals the number
 * of registered creators, and each page builds a new fragment from its creator.
 */
package com.renrorix.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.renrorix.views.QueueManagerFragment
import com.renrorix.views.ReservationsFragment
import com.renrorix.views.WalkInsFragment

class QueuePagerAdapter(fragment: QueueManagerFragment) : FragmentStateAdapter(fragment) {

    companion object {
        const val RESERVATION_INDEX = 0
        const val WALK_IN_INDEX = 1
        const val HISTORY_INDEX = 2
    }

    private val tabFragmentsCreators: Map<Int, () -> Fragment> =
        mapOf(
            RESERVATION_INDEX to { ReservationsFragment() },
            WALK_IN_INDEX to { WalkInsFragment() }
        )

    override fun getItemCount(): Int = tabFragmentsCreators.size

    override fun createFragment(position: Int): Fragment {
        // A position that has no creator throws IndexOutOfBoundsException instead of returning a
        // fragment.
        return tabFragmentsCreators[position]?.invoke() ?: throw IndexOutOfBoundsException()
    }
}

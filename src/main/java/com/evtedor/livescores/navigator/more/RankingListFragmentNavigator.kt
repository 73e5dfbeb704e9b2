/*
 * Implements RankingNavigator by adding a RankingListFragment, created through newInstance, to the
 * given FragmentManager via FragmentNavigator.
 */
package com.evtedor.livescores.navigator.more

import androidx.fragment.app.FragmentManager

import com.evtedor.android.navigation.FragmentNavigator
import com.evtedor.livescores.navigation.ranking.RankingNavigator
import com.evtedor.livescores.presentation.ui.ranking.RankingListFragment

import javax.inject.Inject

class RankingListFragmentNavigator @Inject constructor(private val fragmentNavigator: FragmentNavigator) : RankingNavigator {
    /**
     * newInstance is always given an empty string from this entry point.
     */
    override fun openRankingList(fragmentManager: FragmentManager) =
        fragmentNavigator.addFragment(RankingListFragment.newInstance(""), fragmentManager)
}

/*
 * A single-method contract, openRankingList, that needs only a FragmentManager.
 */
package com.evtedor.livescores.navigation.ranking

import androidx.fragment.app.FragmentManager

interface RankingNavigator {
    fun openRankingList(fragmentManager: FragmentManager)
}

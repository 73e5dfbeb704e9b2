/*
 * Implements BettingMoreNavigator with two routes. openBetting adds a BettingFragment created with
 * ARG_BETTING_DETAIL through FragmentNavigator. openTvChannelLiveMatch hands a
 * BettingNavigatorEvent to BettingNavigator.
 */
package com.evtedor.livescores.navigator.betting

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.evtedor.android.navigation.FragmentNavigator
import com.evtedor.livescores.navigation.betting.BettingMoreNavigator
import com.evtedor.livescores.presentation.ui.football.betting.BettingFragment
import javax.inject.Inject

/** The betting page opens with a back button; a TV match's live stream is the betting partner's. */
class BettingMoreFragmentNavigator @Inject constructor(
    private val fragmentNavigator: FragmentNavigator,
    private val bettingNavigator: BettingNavigator
) : BettingMoreNavigator {

    override fun openBetting(fragmentManager: FragmentManager) =
        fragmentNavigator.addFragment(BettingFragment.newInstance(BettingFragment.ARG_BETTING_DETAIL), fragmentManager)

    override fun openTvChannelLiveMatch(matchId: String, sport: String, context: Context?) =
        bettingNavigator.navigateToEvent(BettingNavigatorEvent(TV_CHANNELS, sport, matchId, isLive = true), TV_CHANNELS)

    private companion object {
        const val TV_CHANNELS = "TvChannels"
    }
}

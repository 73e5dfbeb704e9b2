package com.evtedor.livescores.navigation.betting

import android.content.Context
import androidx.fragment.app.FragmentManager

interface BettingMoreNavigator {
    fun openBetting(fragmentManager: FragmentManager)

    /**
     * Opens the live stream of a match shown on TV; sport is the English sport name.
     */
    fun openTvChannelLiveMatch(matchId: String, sport: String, context: Context?)
}

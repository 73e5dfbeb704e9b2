/*
 * Contract for opening the TV channels screen for a sport filter inside a fragment manager the
 * caller supplies.
 */
package com.evtedor.tvchannels.navigator

import androidx.fragment.app.FragmentManager
import com.evtedor.livescores.presentation.match.SportFilter

interface TvChannelsNavigator {
    fun openTvChannels(sportFilter: SportFilter, fragmentManager: FragmentManager)
}

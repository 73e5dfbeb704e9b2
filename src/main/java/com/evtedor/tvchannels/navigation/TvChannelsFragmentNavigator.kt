/*
 * Opens the TV channels screen. openTvChannels builds a TvChannelsFragment for the given sport
 * filter and passes it, with the fragment manager the caller supplies, to the injected
 * FragmentNavigator, which does the add.
 */
package com.evtedor.tvchannels.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.evtedor.android.navigation.FragmentNavigator
import com.evtedor.livescores.navigation.base.TabFragmentManagerProvider
import com.evtedor.livescores.presentation.match.SportFilter
import com.evtedor.tvchannels.navigator.TvChannelsNavigator
import com.evtedor.tvchannels.view.TvChannelsFragment
import javax.inject.Inject

class TvChannelsFragmentNavigator @Inject constructor(private val fragmentManagerProvider: TabFragmentManagerProvider,
                                                      private val fragmentNavigator: FragmentNavigator) : TvChannelsNavigator {


    override fun openTvChannels(sportFilter: SportFilter, fragmentManager: FragmentManager) {
        openFragment(TvChannelsFragment.newInstance(sportFilter), fragmentManager)
    }

    /**
     * Every screen this navigator opens goes through FragmentNavigator.addFragment here, so the
     * way fragments are shown is set in one place.
     */
    private fun openFragment(fragment: Fragment, manager: FragmentManager) {
        fragmentNavigator.addFragment(fragment, manager)
    }
}

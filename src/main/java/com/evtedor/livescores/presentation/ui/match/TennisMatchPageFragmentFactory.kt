/*
 * Turns a match id into a tennis match Fragment. It stores the id in the uuid field of
 * TennisMatchContent.BLANK_MATCH and passes that object to TennisMatchFragment.newInstance.
 */
package com.evtedor.livescores.presentation.ui.match

import androidx.fragment.app.Fragment
import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchContent
import com.evtedor.livescores.presentation.ui.tennis.match.TennisMatchFragment
import com.evtedor.match.ui.factory.TennisMatchPageFactory
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TennisMatchPageFragmentFactory @Inject constructor() : TennisMatchPageFactory<Fragment> {
    override fun createMatchPage(id: String): Fragment =
        TennisMatchContent.BLANK_MATCH.let {
            // The id is written to uuid, not to an id field. let passes that same BLANK_MATCH
            // instance, not a copy, to the fragment.
            it.uuid = id
            TennisMatchFragment.newInstance(it)
        }

}

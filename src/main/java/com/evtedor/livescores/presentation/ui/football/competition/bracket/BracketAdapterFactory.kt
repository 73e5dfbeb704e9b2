/*
 * Injectable factory that builds a new BracketDelegateAdapter on each call, passing the click and
 * sponsor listeners straight to its constructor.
 */
package com.evtedor.livescores.presentation.ui.football.competition.bracket

import com.evtedor.livescores.presentation.ui.shared.sponsor.BracketSponsorListener
import com.evtedor.livescores.tournament.bracket.BracketClickListener

import javax.inject.Inject

class BracketAdapterFactory @Inject constructor() {
    fun create(
        bracketClickListener: BracketClickListener,
        sponsorListener: BracketSponsorListener
    ): BracketDelegateAdapter {
        return BracketDelegateAdapter(bracketClickListener, sponsorListener)
    }
}

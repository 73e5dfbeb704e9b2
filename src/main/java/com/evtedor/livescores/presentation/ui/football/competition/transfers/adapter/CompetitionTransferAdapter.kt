/*
 * Builds the adapter for the competition transfers screen by registering four delegates at
 * construction: a filter row driven by the tab listener, an empty state, a header wired to the
 * transfer listener, and a sponsor row.
 */
package com.evtedor.livescores.presentation.ui.football.competition.transfers.adapter

import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.football.competition.transfers.CompetitionTransferListener
import com.evtedor.livescores.presentation.ui.football.competition.transfers.CompetitionTransferTabListener
import com.evtedor.livescores.presentation.ui.football.competition.transfers.delegate.CompetitionTransferFilterDelegate
import com.evtedor.livescores.presentation.ui.football.competition.transfers.delegate.CompetitionTransferHeaderDelegate
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.EmptyDelegate
import com.evtedor.livescores.presentation.ui.shared.sponsor.SponsorListener
import com.evtedor.livescores.presentation.ui.shared.sponsor.delegate.SponsorDelegate

class CompetitionTransferAdapter(
    listener: CompetitionTransferListener,
    tabListener: CompetitionTransferTabListener,
    languageHelper: LanguageHelper,
    sponsorListener: SponsorListener
) : ListDelegateAdapter() {

    /**
     * Holds the listener passed at construction. The header delegate receives the constructor
     * parameter itself, so assigning a new value here later does not change what that delegate
     * calls.
     */
    var listener: CompetitionTransferListener

    init {
        this.listener = listener
        delegatesManager.addDelegate(
            CompetitionTransferFilterDelegate(
                tabListener,
                languageHelper
            )
        )
        delegatesManager.addDelegate(EmptyDelegate())
        delegatesManager.addDelegate(CompetitionTransferHeaderDelegate(listener, languageHelper))
        delegatesManager.addDelegate(SponsorDelegate(sponsorListener))
    }
}

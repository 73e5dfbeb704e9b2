/*
 * Creates CompetitionTransferAdapter instances. The injectable no-argument constructor lets the
 * dependency graph provide the factory, while the listeners and the language helper are supplied
 * on each call to create.
 */
package com.evtedor.livescores.presentation.ui.football.competition.transfers.adapter

import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.football.competition.transfers.CompetitionTransferListener
import com.evtedor.livescores.presentation.ui.football.competition.transfers.CompetitionTransferTabListener
import com.evtedor.livescores.presentation.ui.shared.sponsor.SponsorListener
import javax.inject.Inject

class CompetitionTransferAdapterFactory @Inject constructor() {

    /**
     * Takes the tab listener first but passes the transfer listener first to the adapter, whose
     * constructor orders its parameters differently.
     */
    fun create(
        competitionTransferTabListener: CompetitionTransferTabListener,
        competitionTransferListener: CompetitionTransferListener,
        languageHelper: LanguageHelper,
        sponsorListener: SponsorListener
    ): CompetitionTransferAdapter =
        CompetitionTransferAdapter(
            competitionTransferListener,
            competitionTransferTabListener,
            languageHelper,
            sponsorListener
        )
}

/*
 * Builds a list adapter for a competition's player transfer rows. At construction it registers a
 * header delegate and a row delegate. Both share the same language helper, and only the row
 * delegate also gets the transfer listener for click callbacks.
 */
package com.evtedor.livescores.presentation.ui.football.competition.transfers.adapter

import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.football.competition.transfers.CompetitionTransferListener
import com.evtedor.livescores.presentation.ui.football.competition.transfers.delegate.CompetitionPlayerTransferDelegate
import com.evtedor.livescores.presentation.ui.football.competition.transfers.delegate.CompetitionPlayerTransferHeaderDelegate

class CompetitionPlayerTransferAdapter(
    val competitionTransferListener: CompetitionTransferListener,
    val languageHelper: LanguageHelper
) : ListDelegateAdapter() {

    init {
        delegatesManager.addDelegate(CompetitionPlayerTransferHeaderDelegate(languageHelper))
        delegatesManager.addDelegate(
            CompetitionPlayerTransferDelegate(
                competitionTransferListener,
                languageHelper
            )
        )
    }
}

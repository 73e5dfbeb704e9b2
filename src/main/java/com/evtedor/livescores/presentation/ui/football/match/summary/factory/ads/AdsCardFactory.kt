package com.evtedor.livescores.presentation.ui.football.match.summary.factory.ads

import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.presentation.ui.DisplayableItem

/** The ad rows a summary card puts after itself for a match. */
interface AdsCardFactory {
    fun createAddCards(matchContent: MatchContent): List<DisplayableItem>
}

/*
 * A delegate-based list adapter for a player's matches. At construction it registers a header
 * delegate, which gets the competition click handler, and a match delegate, which gets the match
 * click handler; both share one LanguageHelper.
 */
package com.evtedor.livescores.presentation.ui.football.player.matches

import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.football.player.matches.delegate.PlayerMatchesHeaderDelegate
import com.evtedor.livescores.presentation.ui.football.player.matches.delegate.PlayerMatchesMatchDelegate

class PlayerMatchesAdapter(onMatchClick: (MatchContent) -> Unit,
                           onCompetitionClick: (CompetitionContent) -> Unit,
                           languageHelper: LanguageHelper) : ListDelegateAdapter() {

    init {
        // Registration happens in init, so both delegates are in place before the adapter is
        // handed any list data.
        delegatesManager.addDelegate(PlayerMatchesHeaderDelegate(onCompetitionClick, languageHelper))
        delegatesManager.addDelegate(PlayerMatchesMatchDelegate(onMatchClick, languageHelper))
    }

}

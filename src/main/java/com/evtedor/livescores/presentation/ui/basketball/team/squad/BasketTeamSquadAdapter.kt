/*
 * Registers the header, player and empty delegates. The player delegate reports taps to the
 * listener, and both the header and player delegates are given the language helper. Each item is
 * drawn by the delegate that claims it.
 */
package com.evtedor.livescores.presentation.ui.basketball.team.squad

import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.basketball.team.squad.delegate.BasketSquadDelegate
import com.evtedor.livescores.presentation.ui.basketball.team.squad.delegate.BasketSquadHeaderDelegate
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.EmptyDelegate

/** The team's squad: the column titles and a row per player. */
class BasketTeamSquadAdapter(listener: BasketTeamSquadListener, languageHelper: LanguageHelper) : ListDelegateAdapter() {
    init {
        delegatesManager.addDelegate(BasketSquadHeaderDelegate(languageHelper))
            .addDelegate(BasketSquadDelegate(listener, languageHelper))
            .addDelegate(EmptyDelegate())
    }
}

package com.evtedor.livescores.presentation.ui.volleyball.match.lineup

import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.EmptyDelegate
import com.evtedor.livescores.presentation.ui.shared.title.delegate.TitleHeaderDelegate
import com.evtedor.livescores.presentation.ui.volleyball.match.lineup.delegate.VolleyballCoachDelegate
import com.evtedor.livescores.presentation.ui.volleyball.match.lineup.delegate.VolleyballLineUpContainerDelegate

/**
 * The volleyball lineup list: the players' sticky column with its stats grid, the coach title
 * and coach rows, and the empty row the presenter adds after each coach.
 */
class VolleyballMatchLineUpAdapter(
    @Suppress("unused") private val teamLineUpSelector: VolleyballTeamLineUpSelector,
    playerSelector: VolleyballTeamLineUpPlayerSelector,
    languageHelper: LanguageHelper
) : ListDelegateAdapter() {

    init {
        delegatesManager.addDelegate(VolleyballLineUpContainerDelegate(playerSelector, languageHelper))
        delegatesManager.addDelegate(TitleHeaderDelegate())
        delegatesManager.addDelegate(VolleyballCoachDelegate())
        delegatesManager.addDelegate(EmptyDelegate())
    }
}

/*
 * Registers three delegates: competition rows, which report taps and star toggles to the listener;
 * the empty placeholder; and an MPU ad delegate given the language helper. Each item is drawn by
 * the delegate that claims it.
 */
package com.evtedor.livescores.presentation.ui.basketball.team.competitions

import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.basketball.team.competitions.delegate.BasketTeamCompetitionDelegate
import com.evtedor.livescores.presentation.ui.shared.ads.delegate.SharedAdsMpuDelegate
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.EmptyDelegate

/** The competitions the team plays, with their favourite stars. */
class BasketTeamCompetitionAdapter(listener: BasketTeamCompetitionListener, languageHelper: LanguageHelper) : ListDelegateAdapter() {
    init {
        delegatesManager.addDelegate(BasketTeamCompetitionDelegate(listener))
            .addDelegate(EmptyDelegate())
            .addDelegate(SharedAdsMpuDelegate(languageHelper))
    }
}

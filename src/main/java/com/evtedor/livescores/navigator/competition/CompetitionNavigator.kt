/*
 * Contract for opening a basketball competition from its content, which may be null, within a
 * FragmentManager.
 */
package com.evtedor.livescores.navigator.competition

import androidx.fragment.app.FragmentManager
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent

interface CompetitionNavigator {
    fun openCompetition(content: BasketCompetitionContent?, fragmentManager: FragmentManager)
}

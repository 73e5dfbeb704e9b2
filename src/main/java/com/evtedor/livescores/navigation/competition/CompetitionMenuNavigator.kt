/*
 * A single-method contract, openCompetition, taking the CompetitionContent to show and the
 * FragmentManager to open it with.
 */
package com.evtedor.livescores.navigation.competition

import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent
import androidx.fragment.app.FragmentManager

interface CompetitionMenuNavigator {
    fun openCompetition(competitionContent: CompetitionContent, fragmentManager: FragmentManager)
}

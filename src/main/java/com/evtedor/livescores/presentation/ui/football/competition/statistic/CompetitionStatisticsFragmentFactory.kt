/*
 * Decides whether a competition gets a statistics tab by building either a single
 * CompetitionStatisticFragment from the competition's content or nothing at all. The tab appears
 * when at least one of seven top-player or top-team collections has entries, or when the app
 * config allows empty competition tabs. The data check runs first, so the config is only consulted
 * when every list is null or empty.
 */
package com.evtedor.livescores.presentation.ui.football.competition.statistic

import android.content.Context

import androidx.fragment.app.Fragment

import com.evtedor.livescores.application.AppConfigProvider
import com.evtedor.livescores.domain.capabilities.football.player.TopPlayerCompetitionContent
import com.evtedor.livescores.domain.capabilities.football.team.TopTeamContent
import com.evtedor.livescores.domain.dto.competition.PaperCompetitionDto
import com.evtedor.livescores.presentation.ui.shared.FragmentFactory

import javax.inject.Inject

class CompetitionStatisticsFragmentFactory @Inject constructor(private val appConfigProvider: AppConfigProvider) : FragmentFactory<PaperCompetitionDto> {
    override fun create(context: Context?, model: PaperCompetitionDto): List<Fragment> {
        return when {
            // Example: all seven collections are null or empty and allowsForEmptyCompetitionTabs()
            // returns false, so the result is an empty list and no tab is shown.
            hasDesiredData(model) || appConfigProvider.allowsForEmptyCompetitionTabs() -> listOf(CompetitionStatisticFragment.newInstance(model.competitionContent))
            else -> emptyList()
        }
    }

    /**
     * True when any of the seven collections holds at least one entry; a null collection counts
     * the same as an empty one.
     */
    private fun hasDesiredData(content: PaperCompetitionDto): Boolean {
        val playerTopGoalsContents: MutableCollection<TopPlayerCompetitionContent>? = content.playerTopGoalsContents
        val playerTopAssistsContents: MutableCollection<TopPlayerCompetitionContent>? = content.playerTopAssistsContents
        val playerTopYellowCardsContents: MutableCollection<TopPlayerCompetitionContent>? = content.playerTopYellowCardsContents
        val playerTopRedCardsContents: MutableCollection<TopPlayerCompetitionContent>? = content.playerTopRedCardsContents
        val teamTopGoalsContents: MutableCollection<TopTeamContent>? = content.teamTopGoalsContents
        val teamTopYellowCardsContents: MutableCollection<TopTeamContent>? = content.teamTopYellowCardsContents
        val teamTopRedCardsContents: MutableCollection<TopTeamContent>? = content.teamTopRedCardsContents
        // Negating the AND of all "null or empty" checks is the same as "any list has data".
        return !(playerTopGoalsContents.isNullOrEmpty() && playerTopAssistsContents.isNullOrEmpty() && playerTopYellowCardsContents.isNullOrEmpty() && playerTopRedCardsContents.isNullOrEmpty()
                && teamTopGoalsContents.isNullOrEmpty() && teamTopYellowCardsContents.isNullOrEmpty() && teamTopRedCardsContents.isNullOrEmpty())
    }
}

/*
 * Decides whether a competition page gets a bracket tab. It returns exactly one
 * CompetitionBracketFragment when bracket data, competition content and a non-empty rounds list
 * are all present, and an empty list in every other case. The factory is a singleton with no state
 * of its own.
 */
package com.evtedor.livescores.presentation.ui.football.competition

import android.content.Context

import androidx.fragment.app.Fragment

import com.evtedor.livescores.domain.dto.competition.PaperCompetitionDto
import com.evtedor.livescores.presentation.ui.football.competition.bracket.CompetitionBracketFragment
import com.evtedor.livescores.presentation.ui.shared.FragmentFactory

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CompetitionBracketFactory @Inject constructor() : FragmentFactory<PaperCompetitionDto> {

    override fun create(context: Context?, model: PaperCompetitionDto): List<Fragment> {
        // Each missing piece falls through to an elvis operator. A null bracket or null content
        // reaches the outer emptyList, and rounds that are null or empty reach the inner one. For
        // example, bracket data with an empty rounds list yields no fragment.
        return model.tournamentBracketData?.let { tournamentBracketGlobal ->
            model.competitionContent?.let { content ->
                tournamentBracketGlobal.rounds?.takeUnless { it.isNullOrEmpty() }?.let {
                    listOf(
                        CompetitionBracketFragment.newInstanceCompetition(
                            tournamentBracketGlobal,
                            content,
                            1
                        )
                    )
                } ?: emptyList()
            }
        } ?: emptyList()
    }
}

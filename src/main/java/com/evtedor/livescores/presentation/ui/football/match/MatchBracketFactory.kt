/*
 * Supplies the bracket page for a match as one competition bracket fragment. It returns an empty
 * list when the match has no content, has no bracket data, or has bracket rounds that are null or
 * empty.
 */
package com.evtedor.livescores.presentation.ui.football.match

import android.content.Context

import androidx.fragment.app.Fragment

import com.evtedor.livescores.domain.dto.match.PaperMatchDto
import com.evtedor.livescores.presentation.ui.football.competition.bracket.CompetitionBracketFragment
import com.evtedor.livescores.presentation.ui.shared.FragmentFactory

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MatchBracketFactory @Inject constructor(): FragmentFactory<PaperMatchDto> {

    override fun create(context: Context, model: PaperMatchDto): List<Fragment> {
        val matchContent = model.matchContent ?: return emptyList()
        val bracketData = model.bracketData ?: return emptyList()
        // An empty list here means the fragments provider adds no bracket page, rather than
        // showing a bracket with no rounds.
        if (bracketData.rounds.isNullOrEmpty()) return emptyList()

        val fragment = CompetitionBracketFragment.newInstanceMatch(matchContent, bracketData, 2)
        return listOf(
            fragment
        )

    }

}

/*
 * Returns a single tables fragment when rankings content is present and not flagged as empty.
 * Otherwise it returns an empty list.
 */
package com.evtedor.livescores.presentation.ui.football.competition

import android.content.Context

import androidx.fragment.app.Fragment

import com.evtedor.livescores.domain.dto.competition.PaperCompetitionDto
import com.evtedor.livescores.presentation.ui.football.competition.tables.CompetitionTablesFragment
import com.evtedor.livescores.presentation.ui.shared.FragmentFactory

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CompetitionTablesFragmentFactory @Inject constructor() : FragmentFactory<PaperCompetitionDto> {

    override fun create(context: Context?, model: PaperCompetitionDto): List<Fragment> {
        // Because the test is != true, rankings content whose isEmptyTableRankings is null still
        // counts as non-empty. The result depends only on the rankings content, and
        // competitionContent is passed on as it stands.
        return if (model.tablesRankingsContent != null && model.tablesRankingsContent?.isEmptyTableRankings != true) {
            listOf(
                CompetitionTablesFragment.newInstance(
                    model.competitionContent
                )
            )
        } else {
            emptyList()
        }
    }
}

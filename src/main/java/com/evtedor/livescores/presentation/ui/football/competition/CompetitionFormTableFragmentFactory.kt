/*
 * Returns a single form tables fragment when competition content exists and the form tables
 * content does not report empty rankings. Otherwise it returns no fragment, so the caller adds no
 * tab.
 */
package com.evtedor.livescores.presentation.ui.football.competition

import android.content.Context

import androidx.fragment.app.Fragment

import com.evtedor.livescores.domain.dto.competition.PaperCompetitionDto
import com.evtedor.livescores.presentation.ui.football.competition.form.CompetitionFormTablesFragment
import com.evtedor.livescores.presentation.ui.shared.FragmentFactory

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CompetitionFormTableFragmentFactory @Inject constructor() : FragmentFactory<PaperCompetitionDto> {

    override fun create(context: Context?, model: PaperCompetitionDto): List<Fragment> {
        // formTablesCompetitionContent is dereferenced here with no null check. Only
        // competitionContent is guarded, and that guard lets it be passed on as non-null.
        return if (model.competitionContent != null && !model.formTablesCompetitionContent.isEmptyTableRankings) {
            listOf(
                CompetitionFormTablesFragment.newInstance(
                    model.competitionContent
                )
            )
        } else {
            emptyList()
        }
    }
}

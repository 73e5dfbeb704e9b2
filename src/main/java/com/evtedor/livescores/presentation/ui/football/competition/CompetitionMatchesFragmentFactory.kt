package com.evtedor.livescores.presentation.ui.football.competition

import android.content.Context
import androidx.fragment.app.Fragment
import com.evtedor.livescores.domain.dto.competition.PaperCompetitionDto
import com.evtedor.livescores.presentation.ui.football.competition.matches.CompetitionMatchesFragment
import com.evtedor.livescores.presentation.ui.shared.FragmentFactory
import javax.inject.Inject
import javax.inject.Singleton

/** Fixtures and results: the tab loads its own matches, so it is there whenever the page has a competition. */
@Singleton
class CompetitionMatchesFragmentFactory @Inject constructor() : FragmentFactory<PaperCompetitionDto> {

    override fun create(context: Context?, model: PaperCompetitionDto): List<Fragment> =
        model.competitionContent?.let { listOf(CompetitionMatchesFragment.newInstance(it)) } ?: emptyList()
}

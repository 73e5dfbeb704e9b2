package com.evtedor.livescores.presentation.ui.football.team

import android.content.Context
import androidx.fragment.app.Fragment
import com.evtedor.livescores.domain.dto.team.PaperTeamDto
import com.evtedor.livescores.presentation.ui.football.team.matches.TeamMatchesFragment
import com.evtedor.livescores.presentation.ui.shared.FragmentFactory
import javax.inject.Inject

/** The team's fixtures and results: shown whenever the team plays in a competition of the season. */
class TeamMatchesFragmentFactory @Inject constructor() : FragmentFactory<PaperTeamDto> {

    override fun create(context: Context?, model: PaperTeamDto): List<Fragment> =
        if (model.competitionContents.isNullOrEmpty()) emptyList() else listOf(TeamMatchesFragment.newInstance(model.teamContent))
}

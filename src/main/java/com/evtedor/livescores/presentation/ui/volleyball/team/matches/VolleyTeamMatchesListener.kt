package com.evtedor.livescores.presentation.ui.volleyball.team.matches

import com.evtedor.livescores.data.entities.volleyball.team.fixture.Matche

interface VolleyTeamMatchesListener {
    fun onVolleyMatchClicked(content: Matche)
    fun onVolleyCompetitionClicked(code: String, competitionUuid: String, competitionName: String)
}

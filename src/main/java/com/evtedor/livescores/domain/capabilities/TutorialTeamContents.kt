package com.evtedor.livescores.domain.capabilities

import com.evtedor.livescores.domain.capabilities.football.team.TeamContent

/** The teams an onboarding step offers, with the ids of those already favourite. */
data class TutorialTeamContents(val teams: List<TeamContent>, val favouriteTeamIds: Collection<String>)

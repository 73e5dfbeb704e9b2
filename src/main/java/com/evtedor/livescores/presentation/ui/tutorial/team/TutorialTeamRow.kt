/*
 * A tutorial list row pairing a team with whether it is marked as a favourite.
 */
package com.evtedor.livescores.presentation.ui.tutorial.team

import com.evtedor.livescores.domain.capabilities.football.team.TeamContent
import com.evtedor.livescores.presentation.ui.DisplayableItem

data class TutorialTeamRow(val team: TeamContent, val favourite: Boolean) : DisplayableItem

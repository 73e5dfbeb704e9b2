/*
 * Holds volleyball favourite teams and competitions as two lists, which FavoriteConverter's
 * volleyball methods turn into rows without an add row.
 */
package com.evtedor.livescores.domain.capabilities.volleyball.favorite

import com.evtedor.livescores.domain.capabilities.volleyball.competition.VolleyballCompetitionContent
import com.evtedor.livescores.domain.capabilities.volleyball.team.VolleyBallTeamContent

class VolleyballFavoriteContent(val teams: List<VolleyBallTeamContent>, val competitions: List<VolleyballCompetitionContent>)

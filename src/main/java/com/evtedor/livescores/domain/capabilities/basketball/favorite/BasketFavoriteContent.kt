/*
 * Pairs basketball team contents with competition contents. Both lists are kept as given, with no
 * copy or check.
 */
package com.evtedor.livescores.domain.capabilities.basketball.favorite

import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent

class BasketFavoriteContent(val teams: List<BasketTeamContent>, val competitions: List<BasketCompetitionContent>)

/*
 * Maps a tennis match into the match page's analytics content, in MatchPageContent's argument
 * order: sport, match id, a "home - away" name, status enum name, then each contestant's id and
 * name, the competition, and the tournament's country.
 */
package com.evtedor.livescores.presentation.ui.tennis.match

import com.evtedor.components.content.Converter
import com.evtedor.framework.analytics.data.SportType
import com.evtedor.framework.analytics.data.match.MatchPageContent
import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchContent
import javax.inject.Inject
import javax.inject.Singleton

/** The tennis match as the match page's analytics events describe it: contestants as the two sides. */
@Singleton
class TennisMatchContentConverter @Inject constructor() : Converter<TennisMatchContent, MatchPageContent> {
    /**
     * The match name joins the two contestant names with " - ", so "Alpha" and "Beta" give "Alpha
     * - Beta".
     */
    override fun convert(input: TennisMatchContent) = MatchPageContent(
            SportType.TENNIS,
            input.uuid,
            "${input.homeContestant.contestantName} - ${input.awayContestant.contestantName}",
            input.status.name,
            input.homeContestant.uuid,
            input.homeContestant.contestantName,
            input.awayContestant.uuid,
            input.awayContestant.contestantName,
            input.competition.uuid,
            input.competition.name,
            input.tournament.countryUuid,
            input.tournament.countryName)
}

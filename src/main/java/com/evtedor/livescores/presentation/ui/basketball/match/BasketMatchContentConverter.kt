/*
 * Turns a loaded basketball match into the analytics match page record, tagged with the basketball
 * sport type, so page tracking can carry the match, team, competition and area identifiers and
 * names.
 */
package com.evtedor.livescores.presentation.ui.basketball.match

import com.evtedor.components.content.Converter
import com.evtedor.framework.analytics.data.SportType
import com.evtedor.framework.analytics.data.match.MatchPageContent
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BasketMatchContentConverter @Inject constructor() : Converter<BasketMatchContent, MatchPageContent> {
    override fun convert(input: BasketMatchContent): MatchPageContent {
        // Arguments are positional, so their order must follow the MatchPageContent constructor.
        // The title joins home and away names with space-hyphen-space, e.g. "A - B", and the
        // status is passed as its name property.
        return MatchPageContent(
                SportType.BASKETBALL,
                input.matchUuid,
                "${input.homeTeam.name} - ${input.awayTeam.name}",
                input.basketMatchStatus.name,
                input.homeTeam.uuid,
                input.homeTeam.name,
                input.awayTeam.uuid,
                input.awayTeam.name,
                input.basketCompetitionContent.uuid,
                input.basketCompetitionContent.name,
                input.areaUuid,
                input.areaName
        )
    }

}

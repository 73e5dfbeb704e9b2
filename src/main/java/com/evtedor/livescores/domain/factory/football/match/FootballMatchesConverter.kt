/*
 * Flattens a wrapped response of areas, competitions and matches into one list of MatchContent.
 * Each match is passed to FootballMatchConverter together with its area, competition, round, group
 * and the wrapper's cached date.
 */
package com.evtedor.livescores.domain.factory.football.match

import com.evtedor.components.content.Converter
import com.evtedor.livescores.data.entities.football.matches.DataMatchesList
import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.utils.StringUtils
import javax.inject.Inject

class FootballMatchesConverter @Inject constructor(
        private val footballMatchConverter: FootballMatchConverter
) : Converter<ResponseWrapper<DataMatchesList>, List<MatchContent>> {

    override fun convert(input: ResponseWrapper<DataMatchesList>): List<MatchContent> {
        val result = mutableListOf<MatchContent>()

        // Missing data or areas yields an empty list.
        input.data?.areas?.let { areas ->
            val date = if (StringUtils.isNotNullOrEmpty(input.dateCached)) input.dateCached!! else ""
            areas.forEach { area ->
                area?.competitions?.forEach { competition ->
                    competition?.matches?.forEach { match ->
                        if (match != null) {
                            // Null areas, competitions and matches are skipped, and the list keeps
                            // the response's nesting order.
                            result.add(footballMatchConverter.convert(match, area, competition, match.round, match.group, date))
                        }
                    }
                }
            }
        }
        return result
    }
}

/*
 * Maps the competition's season contents, in order, to Season name and id pairs. Returns an empty
 * list when the competition content or its seasons are null.
 */
package com.evtedor.matches.converter

import com.evtedor.components.content.Converter
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionPageContent
import com.evtedor.matches.view.header.Season

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CompetitionSeasonsConverter @Inject constructor() : Converter<CompetitionPageContent, List<Season>> {
    override fun convert(input: CompetitionPageContent) =
            input.competitionContent?.seasonContents?.map {Season(it.name, it.id) } ?: emptyList()
}

/*
 * Turns a competition search result into CompetitionContent through its builder, copying the id as
 * text, the uuid and the name, and building a nested AreaContent from the result's area.
 */
package com.evtedor.livescores.domain.factory.football.competition

import com.evtedor.components.content.Converter
import com.evtedor.livescores.data.entities.shared.area.Area
import com.evtedor.livescores.data.entities.shared.explore.CompetitionSearch
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent

import javax.inject.Inject

class CompetitionConverter @Inject constructor() : Converter<CompetitionSearch, CompetitionContent> {
    override fun convert(input: CompetitionSearch): CompetitionContent {
        return CompetitionContent.Builder()
                .setId(input.id.toString())
                .setUuid(input.uuid)
                .setName(input.name)
                .setArea(getAreaContent(input.area))
                .build()


    }

    /**
     * A null area still yields an AreaContent: uuid and name are passed as null, and the id
     * becomes the text "null" because Kotlin's toString on a null receiver returns that.
     */
    private fun getAreaContent(area: Area?): AreaContent {
        return AreaContent.Builder()
                .setId(area?.id.toString())
                .setUuid(area?.uuid)
                .setName(area?.name)
                .build()
    }
}

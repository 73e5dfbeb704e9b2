/*
 * Turns a wrapped explore response into a flat list of area items, one for each non-null area, in
 * response order.
 */
package com.evtedor.livescores.domain.factory.shared

import com.evtedor.components.content.Converter
import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import com.evtedor.livescores.data.entities.shared.explore.DataExploreList
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent
import javax.inject.Inject

class ExploreAreasFactory @Inject constructor() : Converter<ResponseWrapper<DataExploreList>, List<AreaContent>> {

    override fun convert(input: ResponseWrapper<DataExploreList>): List<AreaContent> {
        // A missing payload or a missing area list gives an empty list instead of an error.
        if (input.data == null || input.data.areas == null) {
            return emptyList()
        }
        val list = ArrayList<AreaContent>()
        /*areas*/
        for (area in input.data.areas) {
            if (area != null)
                // The national team count goes through string concatenation, so the builder
                // receives it as text.
                list.add(AreaContent.Builder().setId(area.id).setUuid(area.uuid).setName(area.name).
                        setInternational(area.international).setInternationalCount("" + area.nationalTeams).build())
        }

        return list
    }
}

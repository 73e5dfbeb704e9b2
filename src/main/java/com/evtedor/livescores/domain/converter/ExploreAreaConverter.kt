package com.evtedor.livescores.domain.converter

import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent
import com.evtedor.livescores.domain.dto.explore.ExploreAreaDto
import java.text.Normalizer

/**
 * Areas for the explore list: countries by unaccented name (type 0), then the international areas
 * (type 1), so the side index ends with '#'.
 */
object ExploreAreaConverter {

    @JvmStatic
    fun transformAreas(areas: List<AreaContent>, isBasket: Boolean): List<ExploreAreaDto> {
        val (international, countries) = areas.partition { it.isInternational }
        return countries.sortedBy { key(it.name) }.map { ExploreAreaDto(0, it) } +
                international.map { ExploreAreaDto(1, it) }
    }

    private fun key(name: String?) =
        Normalizer.normalize(name.orEmpty(), Normalizer.Form.NFD).replace(Regex("\\p{InCombiningDiacriticalMarks}+"), "").lowercase()
}

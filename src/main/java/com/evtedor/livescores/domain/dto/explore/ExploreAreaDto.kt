package com.evtedor.livescores.domain.dto.explore

import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent

/** One row of the explore area list: an area, or a row of another type (type 4 carries no area letter). */
class ExploreAreaDto(@JvmField val type: Int, @JvmField val areaContent: AreaContent?)

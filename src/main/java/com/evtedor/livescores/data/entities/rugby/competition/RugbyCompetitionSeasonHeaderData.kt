package com.evtedor.livescores.data.entities.rugby.competition

import com.evtedor.livescores.data.entities.shared.match.HeaderImage

/** The rugby competition page header (/info): the competition, its area and its seasons. */
class RugbyCompetitionSeasonHeaderData(
    var id: String? = null,
    var name: String? = null,
    var areaId: String? = null,
    var seasons: List<RugbySeason>? = null,
    var headerImages: List<HeaderImage>? = null
)

class RugbySeason(var id: String? = null, var name: String? = null, var selected: Boolean? = null)

package com.evtedor.livescores.data.entities.volleyball.competition

import com.evtedor.livescores.data.entities.shared.match.HeaderImage

/** The volleyball competition page header (/info): the competition, its area and its seasons. */
class VolleyBallCompetitionSeasonHeaderData(
    var id: String? = null,
    var name: String? = null,
    var areaId: String? = null,
    var seasons: List<VolleyballSeason>? = null,
    var headerImages: List<HeaderImage>? = null
)

class VolleyballSeason(var id: String? = null, var name: String? = null, var selected: Boolean? = null)

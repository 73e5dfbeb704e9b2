/*
 * Holds the day's match list as competitions, each with its area, season and matches; both lists
 * and their entries may be null.
 */
package com.evtedor.livescores.data.entities.rugby.matches

import com.evtedor.livescores.data.entities.rugby.match.RugbyMatch

/** The day's rugby matches by competition. */
class RugbyMatchListResponse(var competitions: List<RugbyMatchListCompetition?>? = null)

class RugbyMatchListCompetition(
    var id: String? = null,
    var areaId: String? = null,
    var areaName: String? = null,
    var title: String? = null,
    var seasonId: String? = null,
    var matches: List<RugbyMatch?>? = null
)

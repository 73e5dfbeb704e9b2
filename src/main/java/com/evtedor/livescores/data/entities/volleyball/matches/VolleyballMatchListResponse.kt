/*
 * Groups the day's volleyball matches under their competitions; both lists and their entries may
 * be null, so readers must skip nulls.
 */
package com.evtedor.livescores.data.entities.volleyball.matches

import com.evtedor.livescores.data.entities.volleyball.match.VolleyballMatch

/** The day's volleyball matches by competition. */
class VolleyballMatchListResponse(var competitions: List<VolleyballMatchListCompetition?>? = null)

class VolleyballMatchListCompetition(
    var id: String? = null,
    var areaId: String? = null,
    var areaName: String? = null,
    var title: String? = null,
    var seasonId: String? = null,
    var matches: List<VolleyballMatch?>? = null
)

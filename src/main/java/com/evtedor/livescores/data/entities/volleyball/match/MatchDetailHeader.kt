/*
 * Holds the volleyball match page header: every property is nullable and defaults to null, so the
 * no-argument constructor works and a value that is not set simply stays null. The header goes
 * between screens as a JsonParcelable and is rebuilt by the CREATOR that jsonCreator makes for
 * this type.
 */
package com.evtedor.livescores.data.entities.volleyball.match

import com.evtedor.livescores.data.entities.shared.JsonParcelable
import com.evtedor.livescores.data.entities.shared.jsonCreator
import com.evtedor.livescores.data.entities.shared.match.HeaderImage

/** The volleyball match page header (/info): teams, competition, venue, officials, broadcasts. */
class MatchDetailHeader(
    var competitionId: String? = null,
    var areaId: String? = null,
    var seasonId: String? = null,
    var title: String? = null,
    var shortTitle: String? = null,
    var dateTime: String? = null,
    var teamAId: String? = null,
    var teamAName: String? = null,
    var teamBId: String? = null,
    var teamBName: String? = null,
    var teamAColor1: String? = null,
    var teamAColor2: String? = null,
    var teamBColor1: String? = null,
    var teamBColor2: String? = null,
    var venue: String? = null,
    var referees: String? = null,
    var broadcasts: String? = null,
    var videoUrl: String? = null,
    var videoTitle: String? = null,
    var aggr: Aggr? = null,
    var headerImages: List<HeaderImage>? = null
) : JsonParcelable {
    companion object {
        @JvmField
        val CREATOR = jsonCreator<MatchDetailHeader>()
    }
}

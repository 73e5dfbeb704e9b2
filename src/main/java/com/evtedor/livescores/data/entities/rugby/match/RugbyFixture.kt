/*
 * A fixture match as sent: the ids and names of both sides, the date, status, period, minute and
 * the scores ftsA and ftsB, each null when absent.
 */
package com.evtedor.livescores.data.entities.rugby.match

import com.evtedor.livescores.data.entities.shared.JsonParcelable
import com.evtedor.livescores.data.entities.shared.jsonCreator

/** A match of the table tab's fixture; status as in RugbyMatch (2 playing, 6 suspended). */
class RugbyFixture(
    var id: String? = null,
    var dateTime: String? = null,
    var status: Int? = null,
    var period: String? = null,
    var minute: Int? = null,
    var teamAId: String? = null,
    var teamAName: String? = null,
    var teamBId: String? = null,
    var teamBName: String? = null,
    var ftsA: Int? = null,
    var ftsB: Int? = null
) : JsonParcelable {
    companion object {
        @JvmField
        val CREATOR = jsonCreator<RugbyFixture>()
    }
}

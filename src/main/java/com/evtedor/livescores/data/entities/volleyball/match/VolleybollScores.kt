package com.evtedor.livescores.data.entities.volleyball.match

import com.evtedor.livescores.data.entities.shared.JsonParcelable
import com.evtedor.livescores.data.entities.shared.jsonCreator

/**
 * The scores of a volleyball match (/scores). scoreList is the feed's list: sets won by A and B,
 * then the points of each set as A/B pairs; a null entry is a set not played. scoreLists is the
 * same by position, -1 for a missing value, kept up to date by the match page.
 */
class VolleybollScores(
    var scoreList: List<Int?>? = null,
    var scoreLists: HashMap<Int, Int>? = HashMap(),
    var period: String? = null,
    var status: Int? = null,
    var goldenSetScores: List<Int?>? = null,
    var hasGoldenSet: Boolean = false
) : JsonParcelable {
    companion object {
        @JvmField
        val CREATOR = jsonCreator<VolleybollScores>()
    }
}

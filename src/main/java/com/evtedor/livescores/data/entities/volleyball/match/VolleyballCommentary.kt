package com.evtedor.livescores.data.entities.volleyball.match

import com.evtedor.livescores.data.entities.shared.JsonParcelable
import com.evtedor.livescores.data.entities.shared.jsonCreator

/** A live commentary line; set is the set it belongs to, type the feed's code (YC, RC, TO, ...). */
class VolleyballCommentary(
    var commentary: String? = null,
    var set: Int? = null,
    var type: String? = null
) : JsonParcelable {
    companion object {
        @JvmField
        val CREATOR = jsonCreator<VolleyballCommentary>()
    }
}

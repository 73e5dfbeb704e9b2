/*
 * A coach's id, name and nationality_id, all nullable strings, with a @JvmField CREATOR like the
 * other rugby entities.
 */
package com.evtedor.livescores.data.entities.rugby.match

import com.evtedor.livescores.data.entities.shared.JsonParcelable
import com.evtedor.livescores.data.entities.shared.jsonCreator

class RugbyCoach(var id: String? = null, var name: String? = null, var nationality_id: String? = null) : JsonParcelable {
    companion object {
        @JvmField
        val CREATOR = jsonCreator<RugbyCoach>()
    }
}

/*
 * A rugby team's uuid and name, both null by default; @JvmOverloads gives Java the shorter
 * constructors, and CREATOR comes from jsonCreator.
 */
package com.evtedor.livescores.domain.capabilities.rugby.team

import com.evtedor.livescores.data.entities.shared.JsonParcelable
import com.evtedor.livescores.data.entities.shared.jsonCreator

data class RugbyTeamContent @JvmOverloads constructor(
    var uuid: String? = null,
    var name: String? = null
) : JsonParcelable {
    companion object {
        @JvmField
        val CREATOR = jsonCreator<RugbyTeamContent>()
    }
}

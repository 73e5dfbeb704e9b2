/*
 * A volleyball team as a data class with nullable fields. flag is a getter in the body that
 * returns logo, so it follows logo and is left out of equals, copy and toString.
 */
package com.evtedor.livescores.domain.capabilities.volleyball.team

import com.evtedor.livescores.data.entities.shared.JsonParcelable
import com.evtedor.livescores.data.entities.shared.jsonCreator

data class VolleyBallTeamContent @JvmOverloads constructor(
    var uuid: String? = null,
    var name: String? = null,
    var shortName: String? = null,
    var logo: String? = null
) : JsonParcelable {
    /** The team's image, which the settings lists read as its flag. */
    val flag: String? get() = logo

    companion object {
        @JvmField
        val CREATOR = jsonCreator<VolleyBallTeamContent>()

        /**
         * One shared all-null instance whose var fields any holder can change.
         */
        @JvmField
        val EMPTY_TEAM = VolleyBallTeamContent()
    }
}

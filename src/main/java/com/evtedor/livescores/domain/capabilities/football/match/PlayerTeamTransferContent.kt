/*
 * One club of a transfer, parcelable, built from nullable feed values.
 */
package com.evtedor.livescores.domain.capabilities.football.match

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A club of a transfer. */
@Parcelize
class PlayerTeamTransferContent(val id: String, val uuid: String, val displayName: String) : Parcelable {

    /**
     * A null id becomes "0", and a null uuid or name becomes an empty string; withId(42) stores
     * "42", and unset fields keep these defaults.
     */
    class Builder {
        private var id = "0"
        private var uuid = ""
        private var displayName = ""
        fun withId(id: Int?) = apply { this.id = (id ?: 0).toString() }
        fun withUuid(uuid: String?) = apply { this.uuid = uuid ?: "" }
        fun withDisplayName(name: String?) = apply { displayName = name ?: "" }
        fun build() = PlayerTeamTransferContent(id, uuid, displayName)
    }
}

/*
 * The transferred player's details as text, parcelable, filled through Builder from nullable feed
 * values.
 */
package com.evtedor.livescores.domain.capabilities.football.match

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The player of a transfer; the numbers are kept as text ("0" when missing). */
@Parcelize
class PlayerTransferContent(val id: String, val uuid: String, val position: String, val matchName: String, val nationalityId: String, val age: String) : Parcelable {

    /**
     * Numeric inputs are stored as text and null ones as "0", so withAge(27) gives "27" and
     * withAge(null) gives "0". Text inputs fall back to an empty string, and unset fields keep the
     * same defaults, so build never passes null.
     */
    class Builder {
        private var id = "0"
        private var uuid = ""
        private var position = ""
        private var matchName = ""
        private var nationalityId = "0"
        private var age = "0"
        fun withId(id: Int?) = apply { this.id = (id ?: 0).toString() }
        fun withUuid(uuid: String?) = apply { this.uuid = uuid ?: "" }
        fun withPosition(position: String?) = apply { this.position = position ?: "" }
        fun withMatchName(name: String?) = apply { matchName = name ?: "" }
        fun withNationalityId(id: Int?) = apply { nationalityId = (id ?: 0).toString() }
        fun withAge(age: Int?) = apply { this.age = (age ?: 0).toString() }
        fun build() = PlayerTransferContent(id, uuid, position, matchName, nationalityId, age)
    }
}

/*
 * A volleyball player as a data class with nullable uuid, name and number. The Builder and the
 * six-argument constructor both set only uuid and name, so players made that way always have
 * number null.
 */
package com.evtedor.livescores.domain.capabilities.volleyball.player

import com.evtedor.livescores.data.entities.shared.JsonParcelable
import com.evtedor.livescores.data.entities.shared.jsonCreator

data class VolleyballPlayerContent @JvmOverloads constructor(
    var uuid: String? = null,
    var name: String? = null,
    var number: String? = null
) : JsonParcelable {

    /** A search hit: its id, uuid and name, the rest of the hit unused. */
    constructor(id: String?, uuid: String?, name: String?, teamName: String?, position: String?, nationality: String?) : this(uuid, name)

    /**
     * Each setter returns the builder through apply, so calls chain. Calling build twice gives two
     * separate instances that are equal as data classes.
     */
    class Builder {
        private var uuid: String? = null
        private var name: String? = null
        fun setUuid(uuid: String?) = apply { this.uuid = uuid }
        fun setName(name: String?) = apply { this.name = name }
        fun build() = VolleyballPlayerContent(uuid, name)
    }

    companion object {
        @JvmField
        val CREATOR = jsonCreator<VolleyballPlayerContent>()

        @JvmField
        val NO_PLAYER = VolleyballPlayerContent()
    }
}

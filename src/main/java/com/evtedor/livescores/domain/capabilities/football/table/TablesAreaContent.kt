/*
 * Holds one area row of the tables tab and, through Parcelize, passes it between Android
 * components.
 */
package com.evtedor.livescores.domain.capabilities.football.table

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** An area of the tables tab, with its competitions' names joined for the subtitle. */
@Parcelize
class TablesAreaContent(@JvmField val id: String, @JvmField val uuid: String?, @JvmField val name: String?, @JvmField val competitionsString: String) : Parcelable {

    /**
     * Starts from an empty id and competitions text and a null uuid and name. Each setter replaces
     * its value as given, and build makes a new object on every call.
     */
    class Builder {
        private var id = ""
        private var uuid: String? = null
        private var name: String? = null
        private var competitions = ""
        fun setId(id: String) = apply { this.id = id }
        fun setUuid(uuid: String?) = apply { this.uuid = uuid }
        fun setName(name: String?) = apply { this.name = name }
        fun setCompetitionsString(competitions: String) = apply { this.competitions = competitions }
        fun build() = TablesAreaContent(id, uuid, name, competitions)
    }
}

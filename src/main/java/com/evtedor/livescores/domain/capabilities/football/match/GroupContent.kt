package com.evtedor.livescores.domain.capabilities.football.match

import android.os.Parcelable
import com.evtedor.livescores.data.entities.football.table.Group
import kotlinx.parcelize.Parcelize

/** The group of a competition a match belongs to; mid is the group's id in the standings service. */
@Parcelize
data class GroupContent(val id: Int = 0, val groupName: String = "", val mid: String = "") : Parcelable {
    constructor(group: Group) : this(group.id ?: 0, group.name.orEmpty(), group.mid ?: group.id?.toString().orEmpty())

    companion object {
        @JvmField
        val EMPTY_GROUP_CONTENT = GroupContent()
    }
}

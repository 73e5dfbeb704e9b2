package com.evtedor.livescores.domain.capabilities.football.match

import android.os.Parcelable
import com.evtedor.livescores.data.entities.football.table.Group
import kotlinx.parcelize.Parcelize

@Parcelize
data class GroupContent(val id: Int = 0, val groupName: String = "") : Parcelable {
    constructor(group: Group) : this(group.id ?: 0, group.name.orEmpty())

    companion object {
        @JvmField
        val EMPTY_GROUP_CONTENT = GroupContent()
    }
}

package com.evtedor.livescores.domain.capabilities.football.lineup

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A member's role on the match sheet as the feed names it ("Goalkeeper", "Substitute", "Coach", ...). */
@Parcelize
class LineupPosition(val name: String) : Parcelable {

    val isSubstitute: Boolean get() = name.trim().lowercase().let { it.startsWith("sub") || it == "bench" }

    val isStaffMember: Boolean get() = name.trim().lowercase().let { role -> STAFF.any { role.contains(it) } }

    override fun toString() = name

    companion object {
        private val STAFF = listOf("coach", "manager", "assistant", "staff", "physio", "doctor")
    }
}

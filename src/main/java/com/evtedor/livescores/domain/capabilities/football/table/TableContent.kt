/*
 * Holds one standings table of a competition, for a group or a round, with its rows, built through
 * Builder from the feed's competition, group and round objects. isGameweek is true only when
 * maxWeek is above 0.
 */
package com.evtedor.livescores.domain.capabilities.football.table

import android.os.Parcelable
import com.evtedor.livescores.data.entities.football.table.Group
import com.evtedor.livescores.data.entities.shared.competition.Competition
import com.evtedor.livescores.data.entities.shared.table.Round
import kotlinx.parcelize.Parcelize

/** One standings table of a competition (a group or a round) with its rows. */
@Parcelize
class TableContent(
    @JvmField val competitionId: String,
    @JvmField val competitionName: String?,
    @JvmField val groupName: String?,
    @JvmField val groupMid: String?,
    @JvmField val roundName: String?,
    @JvmField val roundMid: String?,
    @JvmField val maxWeek: Int,
    @JvmField val tableRows: MutableList<TableRowContent>
) : Parcelable {

    val isGameweek: Boolean get() = maxWeek > 0

    /**
     * Texts start as empty rather than null, and a null competition, group or round also yields
     * empty text.
     */
    class Builder {
        private var competitionId = ""
        private var competitionName: String? = ""
        private var groupName: String? = ""
        private var groupMid: String? = ""
        private var roundName: String? = ""
        private var roundMid: String? = ""
        private var maxWeek = 0
        private var rows: MutableList<TableRowContent> = mutableListOf()
        fun setCompetition(competition: Competition?) = apply {
            competitionId = competition?.id?.toString() ?: ""
            competitionName = competition?.name ?: ""
        }
        /**
         * The group key prefers mid, then the id as text: a group with null mid and id 12 gives
         * "12"; the round does the same with uuid, then id.
         */
        fun setGroup(group: Group?) = apply { groupName = group?.name ?: ""; groupMid = group?.mid ?: group?.id?.toString() ?: "" }
        fun setRound(round: Round?) = apply { roundName = round?.name ?: ""; roundMid = round?.uuid ?: round?.id?.toString() ?: "" }
        fun setMaxWeek(maxWeek: Int?) = apply { this.maxWeek = maxWeek ?: 0 }
        /**
         * Keeps the given list itself, so later changes to that list show in the table.
         */
        fun setRows(rows: MutableList<TableRowContent>) = apply { this.rows = rows }
        fun build() = TableContent(competitionId, competitionName, groupName, groupMid, roundName, roundMid, maxWeek, rows)
    }

    companion object {
        @JvmField
        val EMPTY_TABLE = Builder().build()
    }
}

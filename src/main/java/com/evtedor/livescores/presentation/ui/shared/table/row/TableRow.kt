/*
 * A football table list item built around a TableRowContent, with display flags, filter data and
 * an optional CompetitionTablesMatch. writeToParcel writes every field in declaration order, and
 * createFromParcel reads them back with named arguments in that same order. The optional match is
 * stored inline behind a presence marker. Everything written after it can only be read correctly
 * if that match's own parcel code consumes exactly what it wrote.
 */
package com.evtedor.livescores.presentation.ui.shared.table.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.domain.capabilities.football.table.TableRowContent
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.competition.tables.CompetitionTablesMatch

/**
 * Only isAlternativeBackgroundEnabled, tableRowContent and competitionTablesMatch lack defaults
 * and must be given by callers. The remaining flags default to false, the index to "" and the
 * position to 0.
 */
class TableRow(private val isAlternativeBackgroundEnabled: Boolean,
               val tableRowContent: TableRowContent,
               val marked: Boolean = false,
               val competitionTablesMatch: CompetitionTablesMatch?,
               val filterSelectedIndex: String = "",
               val positionOfRankWithFilter: Int = 0,
               val isFilterActive: Boolean = false,
               val isZebra: Boolean = false,
               val isFirst: Boolean = false,
               val last: Boolean = false) : Parcelable, DisplayableItem {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isAlternativeBackgroundEnabled) 1 else 0)
        parcel.writeParcelable(tableRowContent, flags)
        parcel.writeInt(if (marked) 1 else 0)
        // The match gets a 0/1 presence int followed by its own writeToParcel output, not
        // writeParcelable. This means no class name is stored, and the reader calls
        // CompetitionTablesMatch.CREATOR directly after checking the marker.
        if (competitionTablesMatch == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            competitionTablesMatch.writeToParcel(parcel, flags)
        }
        // filterSelectedIndex comes right after the match block. Its read position depends on
        // CompetitionTablesMatch writing and reading the same number of values.
        parcel.writeString(filterSelectedIndex)
        // The position is stored as a raw int with no marker, so its default of 0 round-trips as
        // 0.
        parcel.writeInt(positionOfRankWithFilter)
        parcel.writeInt(if (isFilterActive) 1 else 0)
        parcel.writeInt(if (isZebra) 1 else 0)
        parcel.writeInt(if (isFirst) 1 else 0)
        parcel.writeInt(if (last) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TableRow> {
        override fun createFromParcel(parcel: Parcel): TableRow {
            return TableRow(
                isAlternativeBackgroundEnabled = parcel.readInt() != 0,
                tableRowContent = parcel.readParcelable(TableRow::class.java.classLoader)!!,
                marked = parcel.readInt() != 0,
                competitionTablesMatch = if (parcel.readInt() == 0) null else CompetitionTablesMatch.CREATOR.createFromParcel(parcel),
                filterSelectedIndex = parcel.readString()!!,
                positionOfRankWithFilter = parcel.readInt(),
                isFilterActive = parcel.readInt() != 0,
                isZebra = parcel.readInt() != 0,
                isFirst = parcel.readInt() != 0,
                last = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TableRow?> {
            return arrayOfNulls(size)
        }
    }
}

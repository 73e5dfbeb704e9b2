/*
 * Describes one match-info row: an optional text, its MatchInfoItemType, an area id, zebra and
 * last-item flags, and optional competition and match-condition objects that are nested
 * Parcelables. A secondary constructor fills areaId with "". writeToParcel and the Parcel
 * constructor keep the same seven-field order so CREATOR can rebuild the row.
 */
package com.evtedor.livescores.presentation.ui.football.match.details.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.data.entities.football.match.matchcondition.MatchCondition
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.details.MatchInfoItemType

class MatchInformationItemRow(var itemText: String?,
                              val itemType: MatchInfoItemType,
                              var areaId: String?, var isZebra: Boolean,
                              var competitionContent: CompetitionContent ?= null,
                              var matchCondition: MatchCondition ?= null,
                              private var isLastItem :Boolean? =false)
    : Parcelable, DisplayableItem {

    /**
     * Same as the primary constructor with areaId set to "". The named argument sits in its own
     * position, so the positional arguments after it still line up.
     */
    constructor(
        itemText: String?,
        itemType: MatchInfoItemType,
        isZebra: Boolean,
        competitionContent: CompetitionContent ?= null,
        matchCondition: MatchCondition ?= null,
        isLastItem :Boolean? = false) : this(itemText, itemType, areaId="", isZebra, competitionContent, matchCondition,isLastItem)


    /**
     * Unlike the other rows' strings, itemText and areaId can come back as null here. The nested
     * objects are read with their own class loaders. itemType falls back to "", so valueOf throws
     * for a missing name rather than receiving null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            MatchInfoItemType.valueOf(parcel.readString()?: ""),
            parcel.readString(),
            parcel.readByte() != 0.toByte(),
            parcel.readParcelable(CompetitionContent::class.java.classLoader),
            parcel.readParcelable(MatchCondition::class.java.classLoader),
            parcel.readByte() != 0.toByte()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(itemText)
        parcel.writeString(itemType.name)
        parcel.writeString(areaId)
        parcel.writeByte(if (isZebra) 1 else 0)
        parcel.writeParcelable(competitionContent,flags)
        parcel.writeParcelable(matchCondition,flags)
        // A null isLastItem writes 0 and reads back as false.
        parcel.writeByte(if (isLastItem == true) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MatchInformationItemRow> {
        override fun createFromParcel(parcel: Parcel): MatchInformationItemRow {
            return MatchInformationItemRow(parcel)
        }

        override fun newArray(size: Int): Array<MatchInformationItemRow?> {
            return arrayOfNulls(size)
        }
    }
}

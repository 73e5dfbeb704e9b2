/*
 * Holds one competition entry for the tables-by-area list as one of four sport-specific fields
 * plus an optional area id, and can be written to and rebuilt from a Parcel. Each secondary
 * constructor fills exactly one competition field and leaves the rest null. Football and
 * basketball contents travel as Parcelables and volleyball and rugby as Serializables.
 * writeToParcel and CREATOR must keep the same field order.
 */
package com.evtedor.livescores.presentation.ui.football.tables.area.row

import android.os.Parcel
import android.os.Parcelable
import com.evtedor.livescores.data.entities.shared.competition.Competition
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent
import com.evtedor.livescores.presentation.ui.DisplayableItem

class TableAreaRow(val competitionContent: CompetitionContent?,
                   val basketCompetitionContent: BasketCompetitionContent?,
                   val volleyBallCompetitionContent: Competition?,
                   val rugbyCompetitionContent: Competition?,
                   val areaId: String?) : DisplayableItem, Parcelable {

    /**
     * Only the other paths set areaId. Here it stays null, so the delegate takes the flag from the
     * content itself.
     */
    constructor(content: CompetitionContent) : this(content, null, null, null, null)

    constructor(content: BasketCompetitionContent) : this(
        null, content, null, null, null
    )

    // A volleyball or rugby competition, depending on isRugby
    constructor(competitionContent: Competition, areaId: String?, isRugby: Boolean)
            : this(
                null,
                null,
                if (!isRugby) competitionContent else null,
                if (isRugby) competitionContent else null,
                areaId)

    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes football, basketball, volleyball, rugby, then areaId. createFromParcel reads in the
     * same order, so reordering one side shifts every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeParcelable(competitionContent, flags)
        writeParcelable(basketCompetitionContent, flags)
        writeSerializable(volleyBallCompetitionContent)
        writeSerializable(rugbyCompetitionContent)
        writeString(areaId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TableAreaRow> =
                object : Parcelable.Creator<TableAreaRow> {
                    override fun createFromParcel(source: Parcel): TableAreaRow = with(source) {
                        // Uses TableAreaRow's class loader to resolve the Parcelable classes. A
                        // null written with writeSerializable reads back as null, which the
                        // nullable casts accept.
                        TableAreaRow(
                                readParcelable<CompetitionContent>(TableAreaRow::class.java.classLoader),
                                readParcelable<BasketCompetitionContent>(TableAreaRow::class.java.classLoader),
                                readSerializable() as Competition?,
                                readSerializable() as Competition?,
                                readString())
                    }

                    override fun newArray(size: Int): Array<TableAreaRow?> = arrayOfNulls(size)
                }
    }
}

/*
 * A parcelable list item that holds a competition table header: the league name, round and group
 * ids, an optional index and a ranking week range. writeToParcel writes the fields in a fixed
 * order and createFromParcel reads them back in that same order, because Parcel reads are
 * positional.
 */
package com.evtedor.livescores.presentation.ui.rugby.competition.tables.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.presentation.ui.DisplayableItem

class RugbyCompetitionHeaderRow(
        val index: Int?,
        val leagueName: String,
        private val roundId: String,
        private val groupId: String?,
        val rankingWeek: Int,
        val rankingMaxWeek: Int
) : DisplayableItem, Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag precedes the nullable index
        if (index == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(index)
        }
        parcel.writeString(leagueName)
        parcel.writeString(roundId)
        parcel.writeString(groupId)
        parcel.writeInt(rankingWeek)
        parcel.writeInt(rankingMaxWeek)
    }

    companion object CREATOR : Parcelable.Creator<RugbyCompetitionHeaderRow> {
        override fun createFromParcel(parcel: Parcel): RugbyCompetitionHeaderRow {
            // The first int is the presence flag, so 0 gives a null index and any other value
            // means the next int is the index. leagueName and roundId were written from non-null
            // properties, so the !! only fails on a parcel that writeToParcel did not produce.
            return RugbyCompetitionHeaderRow(if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<RugbyCompetitionHeaderRow?> {
            return arrayOfNulls(size)
        }
    }
}

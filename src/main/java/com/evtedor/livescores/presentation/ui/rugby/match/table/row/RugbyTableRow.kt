/*
 * Holds one standings line for a rugby table: the rank detail strings, the team id, a color string
 * and two 1/0 flags. writeToParcel and the Creator use the same five slots in the same order.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.table.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.presentation.ui.DisplayableItem

class RugbyTableRow(
        val rankDetails: List<String>?,
        val teamId: String?,
        val color: String,
        val hasBackground: Boolean,
        val last: Boolean
) : DisplayableItem, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(rankDetails)
        parcel.writeString(teamId)
        parcel.writeString(color)
        parcel.writeInt(if (hasBackground) 1 else 0)
        parcel.writeInt(if (last) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RugbyTableRow> {
        override fun createFromParcel(parcel: Parcel): RugbyTableRow {
            // Reads the slots in write order: the rank list, which may come back null, then
            // teamId, then color, which is asserted non-null, and then the two flags.
            return RugbyTableRow(parcel.createStringArrayList(), parcel.readString(), parcel.readString()!!, parcel.readInt() != 0, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<RugbyTableRow?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RugbyTableRow> = Creator()
    }

}

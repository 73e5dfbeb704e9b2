/*
 * Standings table row holding optional rank cell texts, the owning team id, a colour string,
 * display flags and two team ids that default to empty strings. All eight fields are parceled in
 * constructor order, with booleans as ints.
 */
package com.evtedor.livescores.presentation.ui.volleyball.match.table.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.presentation.ui.DisplayableItem

class VolleyballTableRow(val rankDetails: List<String>?, val teamId: String?, val color: String,
                         val hasBackground: Boolean=false, val last: Boolean=false,
                         val teamAId:String="",val teamBId:String="",
                         val zebra:Boolean=false) : Parcelable, DisplayableItem {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(rankDetails)
        out.writeString(teamId)
        out.writeString(color)
        // Each boolean becomes 1 for true and 0 for false, and is read back as true when non-zero.
        out.writeInt(if(hasBackground) 1 else 0)
        out.writeInt(if(last) 1 else 0)
        out.writeString(teamAId)
        out.writeString(teamBId)
        out.writeInt(if(zebra) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VolleyballTableRow> = object : Parcelable.Creator<VolleyballTableRow> {
            override fun createFromParcel(parcel: Parcel): VolleyballTableRow {
                // Positional reads match writeToParcel exactly; color, teamAId and teamBId use !!
                // because they are non-null properties, while rankDetails and teamId may come back
                // null.
                return VolleyballTableRow(
                    parcel.createStringArrayList(), parcel.readString(), parcel.readString()!!,
                    parcel.readInt() != 0, parcel.readInt() != 0,
                    parcel.readString()!!,parcel.readString()!!,parcel.readInt()!=0
                )
            }

            override fun newArray(size: Int): Array<VolleyballTableRow?> {
                return arrayOfNulls(size)
            }
        }
    }
}

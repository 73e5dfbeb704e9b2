/*
 * Volleyball standings header row holding a league name, round and group ids, an optional index
 * and a ranking week with its maximum, made Parcelable so the list item can be packed into an
 * Android Parcel and rebuilt from it. writeToParcel and CREATOR must handle the fields in the same
 * order.
 */
package com.evtedor.livescores.presentation.ui.volleyball.match.table.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.presentation.ui.DisplayableItem

class VolleyballHeaderRow(
    val index: Int?,
    val leagueName: String,
    private val roundId: String,
    private val groupId: String?,
    val rankingWeek: Int,
    val rankingMaxWeek: Int
) : DisplayableItem, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A nullable Int has no direct Parcel form, so a 0/1 flag goes first: a null index writes
        // just 0, while index 7 writes 1 then 7.
        if (index == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(index)
        }
        out.writeString(leagueName)
        out.writeString(roundId)
        out.writeString(groupId)
        out.writeInt(rankingWeek)
        out.writeInt(rankingMaxWeek)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VolleyballHeaderRow> = object : Parcelable.Creator<VolleyballHeaderRow> {
            override fun createFromParcel(parcel: Parcel): VolleyballHeaderRow {
                var indexVal: Int? = 0
                if (parcel.readInt() == 0) {
                    indexVal = null
                } else {//read optionals
                    indexVal = parcel.readInt()
                }
                // Reads follow the write order; the !! on the first two strings relies on
                // leagueName and roundId having been written non-null.
                return VolleyballHeaderRow(
                    indexVal,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    )
            }

            override fun newArray(size: Int): Array<VolleyballHeaderRow?> {
                return arrayOfNulls(size)
            }
        }
    }
}

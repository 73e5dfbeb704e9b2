/*
 * Holds a coach's id and display name as a list row that can be passed through a Parcel.
 * writeToParcel and CREATOR must handle the two strings in the same order: uuid, then name.
 */
package com.evtedor.livescores.presentation.ui.volleyball.match.lineup.row

import android.os.Parcel
import android.os.Parcelable
import com.evtedor.livescores.presentation.ui.DisplayableItem

data class VolleyCoachRow(
    private val uuid: String,
    val name: String
) : DisplayableItem, Parcelable {

    companion object CREATOR : Parcelable.Creator<VolleyCoachRow> {
        /**
         * Reads the strings back in write order; a null string in the parcel makes this throw.
         */
        override fun createFromParcel(parcel: Parcel): VolleyCoachRow {
            return VolleyCoachRow(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<VolleyCoachRow?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return  0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(name)
    }
}

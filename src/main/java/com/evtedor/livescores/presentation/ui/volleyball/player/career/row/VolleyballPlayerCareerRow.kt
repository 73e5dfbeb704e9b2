/*
 * Holds one career line: the season columns, the team id and two optional flags. It writes them to
 * and reads them from a Parcel in one fixed order: list, team id, isZebra, isLastItem.
 */
package com.evtedor.livescores.presentation.ui.volleyball.player.career.row

import android.os.Parcel
import android.os.Parcelable
import com.evtedor.livescores.presentation.ui.DisplayableItem

class VolleyballPlayerCareerRow(
    val seasonList: List<String>?,
    val teamId: String?,
    private val isZebra: Boolean?,
    val isLastItem: Boolean?
) : DisplayableItem, Parcelable {

    /**
     * Each Boolean? is read as a presence int, then a value int only when the presence int is
     * nonzero, mirroring writeToParcel. Reading any field out of this order would shift every
     * later value.
     */
    private constructor(parcel: Parcel) : this(
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { topValue -> topValue != 0 }?.let { parcel.readInt() != 0 }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(seasonList)
        dest.writeString(teamId)
        // Nullable flags are written as 0 for null, or as 1 followed by the value. For example,
        // isZebra null and isLastItem true give 0, 1, 1, which the constructor reads back as null
        // and true.
        if (isZebra == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (isZebra) 1 else 0)
        }
        if (isLastItem == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (isLastItem) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VolleyballPlayerCareerRow> {
        override fun createFromParcel(parcel: Parcel): VolleyballPlayerCareerRow? {
            return VolleyballPlayerCareerRow(
                parcel
            )
        }

        override fun newArray(size: Int): Array<VolleyballPlayerCareerRow?> {
            return arrayOfNulls(size)
        }
    }
}

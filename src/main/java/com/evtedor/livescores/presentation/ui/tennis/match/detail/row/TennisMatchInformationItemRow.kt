/*
 * Holds one match-information line for the tennis detail list: text, a MatchInfoItemType, an
 * optional area id, and two flags set while the list is built. It can be passed through a Parcel.
 * writeToParcel and CREATOR must handle the fields in the same order. The type travels as its enum
 * name and comes back through valueOf, which throws on an unknown name.
 */
package com.evtedor.livescores.presentation.ui.tennis.match.detail.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.details.MatchInfoItemType

class TennisMatchInformationItemRow(
    val itemText: String?,
    val itemType: MatchInfoItemType,
    val areaId: String? = "",
    var isZebra: Boolean = false,
    var isLastItem: Boolean = false
) : Parcelable, DisplayableItem {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(itemText)
        out.writeString(itemType.name)
        out.writeString(areaId)
        // Booleans are stored as 1 or 0. They are read back as true for any non-zero value.
        out.writeInt(if (isZebra) 1 else 0)
        out.writeInt(if (isLastItem) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TennisMatchInformationItemRow> {
            override fun createFromParcel(parcel: Parcel): TennisMatchInformationItemRow {
                return TennisMatchInformationItemRow(
                    parcel.readString(),
                    MatchInfoItemType.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<TennisMatchInformationItemRow?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Holds one row of basketball match information (its text, a MatchInfoItemType, an area id and two
 * display flags) and lets it cross Android Parcel boundaries. writeToParcel writes the five values
 * in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that
 * same order, so the two must change together.
 */
package com.evtedor.livescores.presentation.ui.basketball.match.detail.row

import android.os.Parcel
import android.os.Parcelable
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.details.MatchInfoItemType

class BasketMatchInformationItemRow(
    value: String?,
    type: MatchInfoItemType,
    areaUuid: String? = "",
    isFirstStatus: Boolean = false,
    isLastItem: Boolean = false
) : Parcelable, DisplayableItem {

    val itemType = type

    var itemText: String? = value
        private set

    var areaId: String? = areaUuid
        private set

    var isZebra: Boolean = isFirstStatus
        private set
    var isLastItem: Boolean = isLastItem

    /**
     * Reads the three leading values through the primary constructor, then sets the two flags in
     * the body. The type is stored by its enum name, so valueOf fails if the name read back is
     * null or not a MatchInfoItemType constant.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        MatchInfoItemType.valueOf(parcel.readString()!!),
        parcel.readString()
    ) {
        isZebra = parcel.readInt() != 0
        isLastItem = parcel.readInt() != 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(itemText)
        parcel.writeString(itemType.name)
        parcel.writeString(areaId)
        parcel.writeInt(if (isZebra) 1 else 0)
        parcel.writeInt(if (isLastItem) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BasketMatchInformationItemRow> {
        override fun createFromParcel(parcel: Parcel): BasketMatchInformationItemRow {
            return BasketMatchInformationItemRow(parcel)
        }

        override fun newArray(size: Int): Array<BasketMatchInformationItemRow?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Parcels an information row that pairs two match-info item types with an optional list of texts,
 * an area id and display flags. Enum values travel as their names and are rebuilt with valueOf, so
 * renaming a MatchInfoItemType constant breaks rows parceled under the old name.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.detail.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.details.MatchInfoItemType

/**
 * Information item
 */
class RugbyMatchInformation2ItemRow(
    val itemType1: MatchInfoItemType,
    val itemType2: MatchInfoItemType,
    val itemText: List<String>?,
    private val areaId: String? = "",
    var isZebra : Boolean = false,
    val ordinal : Int = -1,
    var isLastItem: Boolean = false
) : DisplayableItem, Parcelable {
    override fun describeContents() = 0

    /**
     * writeStringList records a null itemText as a length of -1, and createStringArrayList turns
     * that back into null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(itemType1.name)
        out.writeString(itemType2.name)
        out.writeStringList(itemText)
        out.writeString(areaId)
        out.writeInt(if (isZebra) 1 else 0)
        out.writeInt(ordinal)
        out.writeInt(if (isLastItem) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RugbyMatchInformation2ItemRow> = Creator()
    }

    class Creator : Parcelable.Creator<RugbyMatchInformation2ItemRow> {
        /**
         * The !! after readString throws if the type name slot is null, and valueOf throws for a
         * name that matches no constant.
         */
        override fun createFromParcel(`in`: Parcel) = RugbyMatchInformation2ItemRow(
                MatchInfoItemType.valueOf(`in`.readString()!!),
                MatchInfoItemType.valueOf(`in`.readString()!!),
                `in`.createStringArrayList(),
                `in`.readString(),
                `in`.readInt() != 0,
                `in`.readInt(),
                `in`.readInt() != 0)

        override fun newArray(size: Int): Array<RugbyMatchInformation2ItemRow?> = arrayOfNulls(size)
    }
}

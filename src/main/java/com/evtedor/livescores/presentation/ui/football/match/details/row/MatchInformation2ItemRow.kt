/*
 * Holds two text and type pairs for a two-column info row, plus up to three nationality ids that
 * only the nine-argument constructor sets. Everything round-trips through a Parcel: types travel
 * as enum names, booleans as bytes, and the ids are appended last.
 */
package com.evtedor.livescores.presentation.ui.football.match.details.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.details.MatchInfoItemType

class MatchInformation2ItemRow(val itemText1: String, val itemType1: MatchInfoItemType,
                               val itemText2: String, val itemType2: MatchInfoItemType,
                               val isZebra: Boolean,
                               val isLastItem: Boolean)
    : Parcelable, DisplayableItem {

    /**
     * Stays 0 when the six-argument primary constructor is used; private set means only the
     * constructors assign it.
     */
    var itemNationalityId1: Int = 0
        private set
    var itemNationalityId2: Int = 0
        private set
    var itemNationalityId3: Int = 0
        private set

    /**
     * Delegates to the primary constructor first, then assigns the three ids. Here isLastItem is
     * the last parameter, after the ids, unlike in the primary constructor.
     */
    constructor(
            itemText1: String,
            itemType1: MatchInfoItemType,
            itemText2: String,
            itemType2: MatchInfoItemType,
            isZebra: Boolean,
            itemNationalityId1: Int,
            itemNationalityId2: Int,
            itemNationalityId3: Int,
            isLastItem: Boolean): this(itemText1, itemType1, itemText2, itemType2, isZebra, isLastItem) {
        this.itemNationalityId1 = itemNationalityId1
        this.itemNationalityId2 = itemNationalityId2
        this.itemNationalityId3 = itemNationalityId3

    }

    /**
     * Reads in writeToParcel's order: the delegation consumes the six primary values before this
     * body reads the three ids, which keeps the stream aligned. valueOf throws
     * IllegalArgumentException for a name that matches no MatchInfoItemType, including the empty
     * fallback.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()?: "",
        MatchInfoItemType.valueOf(parcel.readString()?: ""),
        parcel.readString() ?: "",
        MatchInfoItemType.valueOf(parcel.readString()?: ""),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte()) {
        this.itemNationalityId1 = parcel.readInt()
        this.itemNationalityId2 = parcel.readInt()
        this.itemNationalityId3 = parcel.readInt()
    }

    /**
     * Each boolean takes one byte, 1 for true, matching the readByte checks in the Parcel
     * constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(itemText1)
        parcel.writeString(itemType1.name)
        parcel.writeString(itemText2)
        parcel.writeString(itemType2.name)
        parcel.writeByte(if (isZebra) 1 else 0)
        parcel.writeByte(if (isLastItem) 1 else 0)
        parcel.writeInt(itemNationalityId1)
        parcel.writeInt(itemNationalityId2)
        parcel.writeInt(itemNationalityId3)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MatchInformation2ItemRow> {
        override fun createFromParcel(parcel: Parcel): MatchInformation2ItemRow {
            return MatchInformation2ItemRow(parcel)
        }

        override fun newArray(size: Int): Array<MatchInformation2ItemRow?> {
            return arrayOfNulls(size)
        }
    }
}

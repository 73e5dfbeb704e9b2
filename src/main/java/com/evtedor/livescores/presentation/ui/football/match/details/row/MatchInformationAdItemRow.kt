/*
 * Carries an ad row's text, link, colours and logo as optional strings, plus a zebra flag and
 * position fields, and parcels them. Only the seven strings and isZebra are written, so a row
 * rebuilt by CREATOR has ordinal -1 and isLastItem false, the defaults.
 */
package com.evtedor.livescores.presentation.ui.football.match.details.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.presentation.ui.DisplayableItem

class MatchInformationAdItemRow(val text: String?,
                                val textLink: String?,
                                val textColor: String?,
                                val textBgColor: String?,
                                val logo: String?,
                                val logoLink: String?,
                                val logoBgColor: String?,
                                var isZebra: Boolean?,
                                val ordinal: Int = -1,
                                var isLastItem: Boolean = false
): Parcelable, DisplayableItem {
    /**
     * A null string written by writeToParcel comes back here as "" rather than null, and isZebra
     * comes back non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()?: "",
        parcel.readString() ?: "",
        parcel.readString()?: "",
        parcel.readString()?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readByte() != 0.toByte()) {
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(textLink)
        parcel.writeString(textColor)
        parcel.writeString(textBgColor)
        parcel.writeString(logo)
        parcel.writeString(logoLink)
        parcel.writeString(logoBgColor)
        // A null isZebra is written as 0, so it reads back as false.
        parcel.writeByte(if (isZebra == true) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MatchInformationAdItemRow> {
        override fun createFromParcel(parcel: Parcel): MatchInformationAdItemRow {
            return MatchInformationAdItemRow(parcel)
        }

        override fun newArray(size: Int): Array<MatchInformationAdItemRow?> {
            return arrayOfNulls(size)
        }
    }
}

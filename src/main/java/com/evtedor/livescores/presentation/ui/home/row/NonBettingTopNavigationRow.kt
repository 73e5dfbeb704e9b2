/*
 * Holds the state of the top navigation bar: date offset, live and fire filters, sport, colour,
 * iddaa flags and bulletin text. The row is Parcelable through a field-by-field write and a
 * matching secondary constructor. It also defines value equality over most of those fields.
 */
package com.evtedor.livescores.presentation.ui.home.row

import android.os.Parcel
import android.os.Parcelable
import com.evtedor.livescores.presentation.match.SportFilter
import com.evtedor.livescores.presentation.ui.DisplayableItem

class NonBettingTopNavigationRow(val dateOffset: Int, val startTimeEnabled: Boolean, val isLive: Boolean, val liveCount: Int,
                                 val sport: SportFilter, val isFireFilterActive: Boolean, val branchColor: String,
                                 val areaContent: Boolean, val iddaaEnabled: Boolean, val iddaaFilterAppeared: Boolean,
                                 private val isLiveIddaaDisplayable: Boolean = false,
                                 val isLiveIddaaSelected: Boolean = false,
                                 private val bulletinText: String? = "") :
        DisplayableItem, Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, so the two must change
     * together. Booleans come back as any non-zero byte. The sport is restored by ordinal, so the
     * SportFilter order must be the same at write and read time. Wrapping branchColor in a string
     * template turns a null read into the text "null". bulletinText is passed through as nullable.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readByte().toInt() != 0,
            parcel.readByte().toInt() != 0,
            parcel.readInt(),
            SportFilter.values()[parcel.readInt()],
            parcel.readByte().toInt() != 0,
            "${parcel.readString()}",
            parcel.readByte().toInt() != 0,
            parcel.readByte().toInt() != 0,
            parcel.readByte().toInt() != 0,
            parcel.readByte().toInt() != 0,
            parcel.readByte().toInt() != 0,
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(dateOffset)
        parcel.writeByte(if (startTimeEnabled) 1 else 0)
        parcel.writeByte(if (isLive) 1 else 0)
        parcel.writeInt(liveCount)
        // The sport is stored as its ordinal, not its name.
        parcel.writeInt(sport.ordinal)
        parcel.writeByte(if (isFireFilterActive) 1 else 0)
        parcel.writeString(branchColor)
        parcel.writeByte(if (areaContent) 1 else 0)
        parcel.writeByte(if (iddaaEnabled) 1 else 0)
        parcel.writeByte(if (iddaaFilterAppeared) 1 else 0)
        parcel.writeByte(if (isLiveIddaaDisplayable) 1 else 0)
        parcel.writeByte(if (isLiveIddaaSelected) 1 else 0)
        parcel.writeString(bulletinText)
    }

    override fun describeContents(): Int = 0

    /**
     * Compares every field except branchColor and areaContent, so two rows differing only in those
     * count as equal. The sport is compared by ordinal. Like LowCoverageGamesRow, it requires the
     * exact same class.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != NonBettingTopNavigationRow::class.java) return false

        other as NonBettingTopNavigationRow

        if (other.dateOffset != dateOffset) return false
        if (other.startTimeEnabled != startTimeEnabled) return false
        if (other.isLive != isLive) return false
        if (other.sport.ordinal != sport.ordinal) return false
        if (other.liveCount != liveCount) return false
        if (other.isFireFilterActive != isFireFilterActive) return false
        if (other.iddaaFilterAppeared != iddaaFilterAppeared) return false
        if (other.iddaaEnabled != iddaaEnabled) return false
        if (other.isLiveIddaaDisplayable != isLiveIddaaDisplayable) return false
        if (other.isLiveIddaaSelected != isLiveIddaaSelected) return false
        if (other.bulletinText != bulletinText) return false

        return true
    }

    companion object CREATOR : Parcelable.Creator<NonBettingTopNavigationRow> {
        override fun createFromParcel(parcel: Parcel): NonBettingTopNavigationRow {
            return NonBettingTopNavigationRow(parcel)
        }

        override fun newArray(size: Int): Array<NonBettingTopNavigationRow?> {
            return arrayOfNulls(size)
        }
    }
}

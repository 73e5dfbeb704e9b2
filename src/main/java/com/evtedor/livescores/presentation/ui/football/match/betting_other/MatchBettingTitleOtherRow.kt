/*
 * Holds a title row of two nullable strings, code and title, and moves it through a Parcel,
 * writing code first and then title.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting_other

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.presentation.ui.DisplayableItem

data class MatchBettingTitleOtherRow(
    val code: String?,
    val title: String?
) : Parcelable, DisplayableItem {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MatchBettingTitleOtherRow> =
            object : Parcelable.Creator<MatchBettingTitleOtherRow> {
                override fun createFromParcel(parcel: Parcel): MatchBettingTitleOtherRow {
                    // Kotlin evaluates arguments from left to right, so the first string read
                    // becomes code and the second becomes title. Parcel string reads and writes
                    // keep null values as null.
                    return MatchBettingTitleOtherRow(parcel.readString(), parcel.readString())
                }

                override fun newArray(size: Int): Array<MatchBettingTitleOtherRow?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeString(code)
        parcel.writeString(title)
    }

    override fun describeContents(): Int = 0
}

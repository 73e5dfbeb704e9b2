/*
 * Wraps a list of category strings as a displayable row and makes it Parcelable: writeToParcel
 * stores the list with writeList, and the CREATOR companion rebuilds the row through the Parcel
 * constructor.
 */
package com.evtedor.livescores.presentation.ui.football.player.career.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.presentation.ui.DisplayableItem

import java.util.ArrayList

class PlayerCareerCategoryRow(val categories: ArrayList<String> = arrayListOf()) : Parcelable,
    DisplayableItem {

    /**
     * Reads the list back in the same form writeToParcel wrote it, then casts the result to
     * ArrayList<String> so it fits the primary constructor.
     */
    constructor(parcel: Parcel) : this(
        categories = parcel.readArrayList(String::class.java.classLoader) as ArrayList<String>
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeList(categories)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlayerCareerCategoryRow> {
        override fun createFromParcel(parcel: Parcel): PlayerCareerCategoryRow {
            return PlayerCareerCategoryRow(parcel)
        }

        override fun newArray(size: Int): Array<PlayerCareerCategoryRow?> {
            return arrayOfNulls(size)
        }
    }


}

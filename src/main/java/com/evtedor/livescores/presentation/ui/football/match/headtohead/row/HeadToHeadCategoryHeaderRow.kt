/*
 * Carries the category titles for a header row, an empty list by default, and is Parcelable with
 * that list as its only field.
 */
package com.evtedor.livescores.presentation.ui.football.match.headtohead.row

import android.os.Parcel
import android.os.Parcelable
import com.evtedor.livescores.presentation.ui.DisplayableItem

class HeadToHeadCategoryHeaderRow(val categories: ArrayList<String> = ArrayList()) : Parcelable, DisplayableItem {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(categories)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HeadToHeadCategoryHeaderRow> =
            object : Parcelable.Creator<HeadToHeadCategoryHeaderRow> {
            override fun createFromParcel(source: Parcel): HeadToHeadCategoryHeaderRow =
                HeadToHeadCategoryHeaderRow(source.createStringArrayList()!!)
            override fun newArray(size: Int): Array<HeadToHeadCategoryHeaderRow?> =
                arrayOfNulls(size)
        }
    }
}

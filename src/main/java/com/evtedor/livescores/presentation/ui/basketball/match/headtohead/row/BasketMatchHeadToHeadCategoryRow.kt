/*
 * Carries an ordered list of category strings as a Parcelable list row. The list is written with
 * writeStringList and rebuilt with createStringArrayList, so its entries keep their order.
 */
package com.evtedor.livescores.presentation.ui.basketball.match.headtohead.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.presentation.ui.DisplayableItem

/**
 * Defaults to an empty list, so the row can be built without categories.
 */
class BasketMatchHeadToHeadCategoryRow(val categories: java.util.ArrayList<String> = arrayListOf()) : Parcelable, DisplayableItem{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(categories)
    }

    companion object CREATOR : Parcelable.Creator<BasketMatchHeadToHeadCategoryRow> {

        override fun createFromParcel(source: Parcel): BasketMatchHeadToHeadCategoryRow =
            BasketMatchHeadToHeadCategoryRow(source.createStringArrayList())
        override fun newArray(size: Int): Array<BasketMatchHeadToHeadCategoryRow?> = arrayOfNulls(size)
    }
}

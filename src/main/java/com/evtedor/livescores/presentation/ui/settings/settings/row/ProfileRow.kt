/*
 * A parcelable list row carrying a single Category, written to a Parcel as the enum's ordinal and
 * rebuilt by indexing Category.values(). The constructor is private, so instances come only from
 * CREATOR reading a parcel.
 */
package com.evtedor.livescores.presentation.ui.settings.settings.row

import android.os.Parcel
import android.os.Parcelable
import com.evtedor.livescores.presentation.ui.DisplayableItem

class ProfileRow private constructor(parcel: Parcel)
    : DisplayableItem, Parcelable {

    /**
     * An ordinal outside the enum's range throws ArrayIndexOutOfBoundsException, and reordering
     * the enum changes what stored ordinals mean.
     */
    val category: Category = Category.values()[parcel.readInt()]

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(category.ordinal)
    }

    override fun describeContents(): Int {
        return 0
    }

    enum class Category {
        REGISTER
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileRow> = object : Parcelable.Creator<ProfileRow> {
            override fun createFromParcel(source: Parcel): ProfileRow = ProfileRow(source)

            override fun newArray(size: Int): Array<ProfileRow?> = arrayOfNulls(size)
        }
    }

}

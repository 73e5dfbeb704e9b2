/*
 * Parcelable pair of partner id and name, written and read in the same order: the int id first,
 * then the name string.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting.model

import android.os.Parcel
import android.os.Parcelable

/** A betting partner as a tab of the partner selector. */
data class BettingSelectionItemModel(
    val id: Int,
    val name: String
) : Parcelable {
    /**
     * The !! throws if the parcel yields a null string, since name is non-null.
     */
    constructor(source: Parcel) : this(source.readInt(), source.readString()!!)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BettingSelectionItemModel> = object : Parcelable.Creator<BettingSelectionItemModel> {
            override fun createFromParcel(source: Parcel) = BettingSelectionItemModel(source)
            override fun newArray(size: Int) = arrayOfNulls<BettingSelectionItemModel>(size)
        }
    }
}

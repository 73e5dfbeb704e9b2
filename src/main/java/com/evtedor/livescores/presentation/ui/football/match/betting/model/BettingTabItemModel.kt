/*
 * Holds a tab item's id, name and selection state, and round-trips it through an Android Parcel as
 * an int, a string and a 0/1 flag, read back in that order. Equality and hashing include
 * isSelected, which is mutable and defaults to false.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting.model

import android.os.Parcel
import android.os.Parcelable

class BettingTabItemModel(
    val id: Int,
    val name: String,
    var isSelected: Boolean = false
) : Parcelable {
    /**
     * Reads the fields in write order. A null name in the parcel makes the !! throw.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readString()!!,
        (source.readInt() != 0)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeInt((if (isSelected) 1 else 0))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is BettingTabItemModel) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (isSelected != other.isSelected) return false

        return true
    }

    /**
     * Boolean uses the Java hash, 1231 for true and 1237 for false. For id 2, name "A" (hash 65)
     * and not selected, this gives 31*2+65=127 and then 31*127+1237=5174.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + isSelected.hashCode()
        return result
    }

    override fun toString(): String {
        return "BettingTabItemModel(id=$id, name=$name, isSelected=$isSelected)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BettingTabItemModel> = object : Parcelable.Creator<BettingTabItemModel> {
            override fun createFromParcel(source: Parcel) = BettingTabItemModel(source)
            override fun newArray(size: Int) = arrayOfNulls<BettingTabItemModel>(size)
        }
    }
}

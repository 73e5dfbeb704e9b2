/*
 * Holds one named group of betting markets plus an open flag, and round-trips it through an
 * Android Parcel. writeToParcel and the Parcel constructor must stay in step: id, text, a
 * list-presence flag, the list size, each market in BettingMarketModel's own format, then
 * isOpened. Equality and hashing cover all four fields, so toggling the mutable isOpened makes a
 * group unequal to its earlier self.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting.model

import android.os.Parcel
import android.os.Parcelable

class BettingGroupModel(
    val id: Int,
    val text: String,
    val bettingMarkets: List<BettingMarketModel>?,
    var isOpened: Boolean
) : Parcelable {
    /**
     * Kotlin evaluates these arguments left to right, which keeps the reads in write order; a null
     * text in the parcel makes the !! throw.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readString()!!,
        if (source.readInt() == 0) null else List(source.readInt()) { BettingMarketModel.CREATOR.createFromParcel(source) },
        (source.readInt() != 0)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(text)
        // A lone 0 marks a null list. A group with two markets writes 1, 2 and then both markets,
        // while an empty list writes 1, 0 and no markets.
        dest.writeInt(if (bettingMarkets == null) 0 else 1)
        if (bettingMarkets != null) {
            dest.writeInt(bettingMarkets.size)
            for (marketModel in bettingMarkets) {
                marketModel.writeToParcel(dest, flags)
            }
        }
        dest.writeInt((if (isOpened) 1 else 0))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is BettingGroupModel) return false

        if (id != other.id) return false
        if (text != other.text) return false
        if (bettingMarkets != other.bettingMarkets) return false
        if (isOpened != other.isOpened) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + text.hashCode()
        result = 31 * result + (bettingMarkets?.hashCode() ?: 0)
        result = 31 * result + isOpened.hashCode()
        return result
    }

    override fun toString(): String {
        return "BettingGroupModel(id=$id, text=$text, bettingMarkets=$bettingMarkets, isOpened=$isOpened)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BettingGroupModel> = object : Parcelable.Creator<BettingGroupModel> {
            override fun createFromParcel(source: Parcel) = BettingGroupModel(source)
            override fun newArray(size: Int) = arrayOfNulls<BettingGroupModel>(size)
        }
    }
}

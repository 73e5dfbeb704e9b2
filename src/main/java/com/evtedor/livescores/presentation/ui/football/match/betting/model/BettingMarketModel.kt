/*
 * Describes one betting market, with its detail, outcome items, odds, code, title, per-row count
 * and an open flag, and round-trips it through an Android Parcel. MarketDetail and OutcomesItem go
 * through Java serialization, while odds use BettingOddModel's own Parcel format, so both
 * directions must list the fields in the same order. The nullable lists and itemPerRow are each
 * preceded by a presence int, which the constructor checks before reading further. Equality and
 * hashing take in every field, including the private isOpened.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting.model

import android.os.Parcel
import android.os.Parcelable
import com.evtedor.livescores.data.entities.shared.bettingV2.MarketDetail
import com.evtedor.livescores.data.entities.shared.bettingV2.OutcomesItem

class BettingMarketModel(
    val id: Int,
    marketDetail: MarketDetail?,
    outcomes: List<OutcomesItem?>?,
    val bettingOddList: List<BettingOddModel>?,
    val bettingCode: String?,
    val bettingTitle: String?,
    val itemPerRow: Int?,
    private val isOpened : Boolean
) : Parcelable {
    var marketDetail: MarketDetail? = marketDetail
        private set

    var outcomes: List<OutcomesItem?>? = outcomes
        private set

    /**
     * Reads in exactly the order writeToParcel writes. A presence int of 0 stops reading for that
     * field and yields null.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readSerializable() as MarketDetail?,
        if (source.readInt() == 0) null else List(source.readInt()) {
            // Outcome items are read as nullable serializables, so null entries inside the list
            // survive the round trip.
            source.readSerializable() as OutcomesItem?
        },
        if (source.readInt() == 0) null else List(source.readInt()) { BettingOddModel.CREATOR.createFromParcel(source) },
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else source.readInt(),
     ( source.readInt()!=0),
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        // writeSerializable writes a null marker for a null marketDetail, and readSerializable turns
        // that back into null.
        dest.writeSerializable(marketDetail)
        dest.writeInt(if (outcomes == null) 0 else 1)
        if (outcomes != null) {
            // outcomes is a mutable property, so Kotlin cannot smart-cast it after the null check
            // and the !! is needed. bettingOddList is a val and needs none.
            dest.writeInt(outcomes!!.size)
            for (outcomesItem in outcomes!!) {
                dest.writeSerializable(outcomesItem)
            }
        }
        dest.writeInt(if (bettingOddList == null) 0 else 1)
        if (bettingOddList != null) {
            dest.writeInt(bettingOddList.size)
            for (bettingOddModel in bettingOddList) {
                bettingOddModel.writeToParcel(dest, flags)
            }
        }
        dest.writeString(bettingCode)
        dest.writeString(bettingTitle)
        // An itemPerRow of 3 is written as 1 then 3, and null is written as a lone 0, which
        // matches the constructor's check.
        dest.writeInt(if (itemPerRow == null) 0 else 1)
        if (itemPerRow != null)
         dest.writeInt(itemPerRow)
        dest.writeInt(if (isOpened) 1 else 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is BettingMarketModel) return false

        if (id != other.id) return false
        // Relies on MarketDetail's own equals. The list comparisons check each outcome and odd in
        // order, and a null entry only matches null.
        if (marketDetail != other.marketDetail) return false
        if (outcomes != other.outcomes) return false
        if (bettingOddList != other.bettingOddList) return false
        if (bettingCode != other.bettingCode) return false
        if (bettingTitle != other.bettingTitle) return false
        if (itemPerRow != other.itemPerRow) return false
        if (isOpened != other.isOpened) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        // Each null field adds 0, so a market whose optional fields are all null hashes only on id
        // and isOpened.
        result = 31 * result + (marketDetail?.hashCode() ?: 0)
        result = 31 * result + (outcomes?.hashCode() ?: 0)
        result = 31 * result + (bettingOddList?.hashCode() ?: 0)
        result = 31 * result + (bettingCode?.hashCode() ?: 0)
        result = 31 * result + (bettingTitle?.hashCode() ?: 0)
        result = 31 * result + (itemPerRow?.hashCode() ?: 0)
        result = 31 * result + isOpened.hashCode()
        return result
    }

    override fun toString(): String {
        return "BettingMarketModel(id=$id, marketDetail=$marketDetail, outcomes=$outcomes, bettingOddList=$bettingOddList, bettingCode=$bettingCode, bettingTitle=$bettingTitle, itemPerRow=$itemPerRow, isOpened=$isOpened)"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BettingMarketModel> {
            override fun createFromParcel(source: Parcel): BettingMarketModel = BettingMarketModel(source)
            override fun newArray(size: Int): Array<BettingMarketModel?> = arrayOfNulls(size)
        }
    }
}

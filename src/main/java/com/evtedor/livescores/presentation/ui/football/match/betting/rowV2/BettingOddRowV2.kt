/*
 * Bundles one betting row's content, market detail, outcome list and three match-state flags, and
 * moves them through a Parcel. The parcel constructor delegates to the main constructor, so both
 * paths run the same setup. Its reads must follow writeToParcel's order exactly: content, market
 * detail, outcomes, then the three flags in declaration order.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting.rowV2

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.data.entities.shared.bettingV2.MarketDetail
import com.evtedor.livescores.data.entities.shared.bettingV2.OutcomesItem
import com.evtedor.livescores.domain.capabilities.shared.betting.BettingContent
import com.evtedor.livescores.presentation.ui.DisplayableItem

class BettingOddRowV2 : Parcelable, DisplayableItem {



    var bettingContent: BettingContent?
        private set
    var marketDetail: MarketDetail?
        private set
    var outcomes: List<OutcomesItem>?
        private set
    val hasLiveBetting: Boolean
    private val isPostMatch: Boolean
    val isLiveMatch: Boolean
    /**
     * Not written to the parcel; both constructor paths set it to WIN_MARKET, so a row rebuilt
     * from a parcel has that value too.
     */
    private var marketEnum: BettingContent.MarketEnum? = null

    constructor(bettingContent: BettingContent?, marketDetail: MarketDetail?, outcomes: List<OutcomesItem>?, hasLiveBetting: Boolean, isPostMatch: Boolean, isLiveMatch: Boolean) {
        this.bettingContent = bettingContent
        this.marketDetail = marketDetail
        this.outcomes = outcomes
        this.hasLiveBetting = hasLiveBetting
        this.isPostMatch = isPostMatch
        this.isLiveMatch = isLiveMatch
        marketEnum = BettingContent.MarketEnum.WIN_MARKET
    }

    /**
     * Outcomes come back as an ArrayList or as null, matching what was written, and each flag byte
     * is true when it is non-zero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(BettingContent::class.java.classLoader),
        parcel.readSerializable() as MarketDetail?,
        @Suppress("UNCHECKED_CAST") (parcel.readSerializable() as ArrayList<OutcomesItem>?),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(bettingContent, flags)
        parcel.writeSerializable(marketDetail)
        // A null list is written as a null serializable, so null outcomes survive the round trip.
        parcel.writeSerializable(outcomes?.let { ArrayList(it) })
        // Flags take one byte each, 1 for true and 0 for false, in the same order the parcel
        // constructor reads them.
        parcel.writeByte((if (hasLiveBetting) 1 else 0).toByte())
        parcel.writeByte((if (isPostMatch) 1 else 0).toByte())
        parcel.writeByte((if (isLiveMatch) 1 else 0).toByte())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BettingOddRowV2> {
        override fun createFromParcel(parcel: Parcel): BettingOddRowV2 {
            return BettingOddRowV2(parcel)
        }

        override fun newArray(size: Int): Array<BettingOddRowV2?> {
            return arrayOfNulls(size)
        }
    }

}

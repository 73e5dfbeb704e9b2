/*
 * Carries one market's odds for a bulletin match as a list item that can be written to a Parcel
 * and rebuilt from it. The secondary constructor reads the fields in the exact order that
 * writeToParcel writes them.
 */
package com.evtedor.livescores.presentation.ui.betting.iddaa.delegate.rowV2

import android.os.Parcel
import android.os.Parcelable
import com.evtedor.livescores.data.entities.football.betting.bulletin.Matches
import com.evtedor.livescores.data.entities.shared.bettingV2.MarketDetail
import com.evtedor.livescores.data.entities.shared.bettingV2.OutcomesItem
import com.evtedor.livescores.domain.capabilities.shared.betting.BettingContent
import com.evtedor.livescores.presentation.ui.DisplayableItem

class BulletinBettingOddRowV2  (
    var bettingContent: BettingContent?,
    var marketDetail: MarketDetail?,
    var outcomes: List<OutcomesItem>?,
    val hasLiveBetting: Boolean,
    private val isPostMatch: Boolean,
    private val isLiveMatch: Boolean,
    val title: String?,
    val bulletinBettingItem: Matches?
) : Parcelable,
    DisplayableItem {

        /**
         * This field is not written to the parcel, so a rebuilt row always starts at WIN_MARKET.
         */
        var marketEnum:BettingContent.MarketEnum = BettingContent.MarketEnum.WIN_MARKET
    /**
     * Reads the three flags as bytes, with any non-zero byte meaning true, mirroring the writes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(BettingContent::class.java.classLoader),
        parcel.readSerializable() as MarketDetail?,
        @Suppress("UNCHECKED_CAST") (parcel.readSerializable() as ArrayList<OutcomesItem>?),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readParcelable(Matches::class.java.classLoader)
    ) {
    }

    /**
     * Any change to the order or kinds of writes here must be matched in the parcel constructor,
     * or later fields will read the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(bettingContent, flags)
        parcel.writeSerializable(marketDetail)
        // The list is copied into an ArrayList so that the reading side's cast to ArrayList holds;
        // a null list is written as a null serializable.
        parcel.writeSerializable(outcomes?.let { ArrayList(it) })
        parcel.writeByte(if (hasLiveBetting) 1 else 0)
        parcel.writeByte(if (isPostMatch) 1 else 0)
        parcel.writeByte(if (isLiveMatch) 1 else 0)
        parcel.writeString(title)
        parcel.writeParcelable(bulletinBettingItem, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BulletinBettingOddRowV2> {
        override fun createFromParcel(parcel: Parcel): BulletinBettingOddRowV2 {
            return BulletinBettingOddRowV2(parcel)
        }

        override fun newArray(size: Int): Array<BulletinBettingOddRowV2?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Parcelable row carrying one betting partner's odds for a match, so it can be written to a Parcel
 * and rebuilt from one. writeToParcel and the Parcel constructor must handle the fields in the
 * same order and with the same types. The CREATOR companion routes Android's unparceling to that
 * constructor.
 */
package com.evtedor.livescores.presentation.ui.football.match.summary.row

import android.os.Parcel
import android.os.Parcelable
import com.evtedor.livescores.domain.capabilities.config.BettingPartner
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.shared.betting.BettingContent
import com.evtedor.livescores.domain.capabilities.shared.betting.BettingOdd
import com.evtedor.livescores.presentation.ui.DisplayableItem

/** One partner's odds (up to three) for a match in a market. */
class BettingPartnerRow(
    @JvmField val winMarketEnum: BettingContent.MarketEnum,
    @JvmField val matchContent: MatchContent?,
    @JvmField val bettingPartner: BettingPartner?,
    @JvmField val bettingOdds: List<BettingOdd>?,
    @JvmField val forceCompetition: Boolean,
    @JvmField val eventId: String?,
    @JvmField val bookmakerId: Int
) : DisplayableItem, Parcelable {
    /**
     * The market is restored by ordinal, so a parcel can only be read back while MarketEnum keeps
     * its constant order. The flag comes back as non-zero, so a written 1 becomes true.
     */
    constructor(p: Parcel) : this(BettingContent.MarketEnum.values()[p.readInt()], p.readParcelable(MatchContent::class.java.classLoader),
        p.readSerializable() as BettingPartner?, p.createTypedArrayList(BettingOdd.CREATOR), p.readInt() != 0, p.readString(), p.readInt())

    override fun writeToParcel(p: Parcel, flags: Int) {
        p.writeInt(winMarketEnum.ordinal)
        p.writeParcelable(matchContent, flags)
        p.writeSerializable(bettingPartner)
        p.writeTypedList(bettingOdds)
        // Written as 1 or 0 to pair with the constructor's != 0 read.
        p.writeInt(if (forceCompetition) 1 else 0)
        p.writeString(eventId)
        p.writeInt(bookmakerId)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<BettingPartnerRow> {
        override fun createFromParcel(p: Parcel) = BettingPartnerRow(p)
        override fun newArray(size: Int) = arrayOfNulls<BettingPartnerRow>(size)
    }
}

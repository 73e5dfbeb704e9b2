package com.evtedor.livescores.data.entities.shared.bettingV2

import android.os.Parcel
import android.os.Parcelable

/**
 * One answer of a poll market as shown: its votes and their share of the market in percent, and each
 * bookmaker's odds for it keyed by bookmaker id (empty when the poll carries none).
 */
class PredictorMarketOutcomeItem(
    val id: String?,
    outcomeName: String?,
    val odd: String?,
    val selectionId: String?,
    voteCount: Int,
    votePercentage: Float,
    val bookmakerId: Int?,
    bookmakerOdds: Map<String, List<PredictorBookmakerOdd>>?
) : Parcelable {
    val title = outcomeName
    var count = voteCount
    var percent = votePercentage
    val bookmakerOdds: Map<String, List<PredictorBookmakerOdd>> = bookmakerOdds.orEmpty()

    @Suppress("UNCHECKED_CAST")
    private constructor(p: Parcel) : this(p.readString(), p.readString(), p.readString(), p.readString(), p.readInt(), p.readFloat(),
        p.readValue(Int::class.java.classLoader) as Int?, p.readHashMap(PredictorBookmakerOdd::class.java.classLoader) as Map<String, List<PredictorBookmakerOdd>>?)

    override fun writeToParcel(p: Parcel, flags: Int) {
        p.writeString(id)
        p.writeString(title)
        p.writeString(odd)
        p.writeString(selectionId)
        p.writeInt(count)
        p.writeFloat(percent)
        p.writeValue(bookmakerId)
        p.writeMap(bookmakerOdds)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PredictorMarketOutcomeItem> {
        override fun createFromParcel(p: Parcel) = PredictorMarketOutcomeItem(p)
        override fun newArray(size: Int) = arrayOfNulls<PredictorMarketOutcomeItem>(size)
    }
}

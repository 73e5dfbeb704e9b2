/*
 * A list row holding an optional list of BettingPartnerRow items and an optional match uuid, both
 * carried across a parcel. The list is written first and then the string, and the Parcel
 * constructor reads them back in that same order.
 */
package com.evtedor.livescores.presentation.ui.shared.more.row

import android.os.Parcel
import android.os.Parcelable
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.summary.row.BettingPartnerRow
import java.util.ArrayList

class SeeMoreRow(private var seeMoreItems: ArrayList<BettingPartnerRow>?, private var matchUuid:String?) : DisplayableItem, Parcelable {

    /**
     * A null list is written as a marker that createTypedArrayList turns back into null, so both
     * nullable fields survive the round trip.
     */
    constructor(parcel: Parcel) : this(
            parcel.createTypedArrayList(BettingPartnerRow.CREATOR), parcel.readString())


    /**
     * The write order here must match the read order in the Parcel constructor, or the uuid would
     * be read from the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(seeMoreItems)
        parcel.writeString(matchUuid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SeeMoreRow> {
        override fun createFromParcel(parcel: Parcel): SeeMoreRow {
            return SeeMoreRow(parcel)
        }

        override fun newArray(size: Int): Array<SeeMoreRow?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Carries a bookmaker partner's outcome list with its URLs, ids and bonus flags, packed into a
 * Parcel by hand. writeToParcel writes a count, each outcome and then the scalar fields in
 * declaration order. Creator reads them back in exactly that order, so a field change must be
 * mirrored in both methods.
 */
package com.evtedor.livescores.presentation.views.widget.predictor.adapter.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.data.entities.shared.bettingV2.PredictorMarketOutcomeItem
import com.evtedor.livescores.presentation.ui.DisplayableItem

data class PredictorPartnerWithMarketsRow(
    val outcomeDataList: List<PredictorMarketOutcomeItem>,
    val bettingPartnerClickUrl: String,
    val bettingPartnerIconUrl: String,
    val userVotedBookmakerId :String,
    val partnerId :String,
    val infoIconDisplayed : Boolean,
    val hasBonus : Boolean,
    val bonusImageUrl : String
) : Parcelable, DisplayableItem {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size prefix tells createFromParcel how many parcelable outcomes follow.
        parcel.writeInt(outcomeDataList.size)
        for(item in outcomeDataList){
            parcel.writeParcelable(item, flags)
        }
        parcel.writeString(bettingPartnerClickUrl)
        parcel.writeString(bettingPartnerIconUrl)
        parcel.writeString(userVotedBookmakerId)
        parcel.writeString(partnerId)
        // Booleans are written as 1 or 0 and read back as a nonzero test.
        parcel.writeInt(if(infoIconDisplayed) 1 else 0)
        parcel.writeInt(if(hasBonus) 1 else 0)
        parcel.writeString(bonusImageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PredictorPartnerWithMarketsRow> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(source: Parcel): PredictorPartnerWithMarketsRow {
            val size = source.readInt()
            val outcomeDataList = ArrayList<PredictorMarketOutcomeItem?>(size)
            for (i in 0 until size) {
                // readParcelable can return null, so the list is typed as nullable and then cast.
                // It uses this class's loader to find the outcome class.
                outcomeDataList.add(source.readParcelable(PredictorPartnerWithMarketsRow::class.java.classLoader))
            }
            return PredictorPartnerWithMarketsRow(
                outcomeDataList as List<PredictorMarketOutcomeItem>,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PredictorPartnerWithMarketsRow?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which is where Android looks for a Parcelable's
         * creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PredictorPartnerWithMarketsRow> = Creator()
    }


}

/*
 * Holds one Country, a last-item flag and a list of point rows, and parcels them field by field.
 * The order of writes in writeToParcel is club-agnostic but fixed: the country, the flag as an
 * int, the list size, then each element through writeValue. createFromParcel must read in exactly
 * that order. The size is read first so that the loop knows how many values follow; for example, a
 * size of 3 leads to three readValue calls.
 */
package com.evtedor.livescores.presentation.ui.ranking.row

import android.os.Parcel
import android.os.Parcelable
import com.evtedor.livescores.data.entities.shared.ranking.Country
import com.evtedor.livescores.presentation.ui.DisplayableItem

data class CountryRankingRow(
        val countryData: Country,
        val isLastItem: Boolean,
        var countryPointData: ArrayList<DisplayableItem>) : DisplayableItem, Parcelable{

    /**
     * Because it lives in the body, it is not parcelled and does not affect equality, so an
     * unparcelled row starts with false.
     */
    var isCollapsed = false

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(countryData, flags)
        parcel.writeInt(if (isLastItem) 1 else 0)
        parcel.writeInt(countryPointData.size)
        for (any in countryPointData){
            parcel.writeValue(any)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CountryRankingRow> {
        override fun createFromParcel(parcel: Parcel): CountryRankingRow {
            val countryData = parcel.readParcelable<Country>(CountryRankingRow::class.java.classLoader)
            val isLastItem = parcel.readInt() != 0
            val size = parcel.readInt()
            val pointList = ArrayList<Any?>(size)

            for (i in 0 until size){
                pointList.add(parcel.readValue(CountryRankingRow::class.java.classLoader))
            }
            // At runtime the cast only checks that the object is an ArrayList, because generic
            // element types are erased.
            @Suppress("UNCHECKED_CAST")
            return CountryRankingRow(countryData!!, isLastItem, pointList as ArrayList<DisplayableItem>)
        }

        override fun newArray(size: Int): Array<CountryRankingRow?> {
            return arrayOfNulls(size) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CountryRankingRow> = CountryRankingRow.Creator()
    }
}

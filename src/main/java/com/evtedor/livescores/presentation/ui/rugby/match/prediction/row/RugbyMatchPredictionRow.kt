/*
 * Wraps a single rugby match prediction item as a displayable list row that can travel in a
 * Parcel. writeToParcel stores only that item with writeParcelable, and CREATOR reads it back in
 * the same single-field order, using this row class's class loader to resolve the item's type.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.prediction.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.data.entities.rugby.match.RugbyMatchPredictionItem
import com.evtedor.livescores.presentation.ui.DisplayableItem

data class RugbyMatchPredictionRow(
    val predictionContent: RugbyMatchPredictionItem
) : DisplayableItem, Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RugbyMatchPredictionRow> =
            object : Parcelable.Creator<RugbyMatchPredictionRow> {
                // The result of readParcelable is forced non-null with !!, so a parcel whose slot
                // holds null throws NullPointerException here instead of producing a row.
                override fun createFromParcel(source: Parcel): RugbyMatchPredictionRow =
                    RugbyMatchPredictionRow(source.readParcelable(RugbyMatchPredictionRow::class.java.classLoader)!!)

                override fun newArray(size: Int): Array<RugbyMatchPredictionRow?> = arrayOfNulls(size)
            }
    }

    /**
     * Returns 0 because the row writes no file descriptors into the parcel.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(predictionContent, flags)
    }
}

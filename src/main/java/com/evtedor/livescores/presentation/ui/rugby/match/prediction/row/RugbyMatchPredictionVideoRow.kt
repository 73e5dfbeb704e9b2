/*
 * Wraps one prediction video content value as a displayable, parcelable list row for the rugby
 * prediction screen. The write and read sides each handle exactly one parcelable field, in
 * matching order, and CREATOR resolves that field with this row class's class loader before
 * building a new row around it.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.prediction.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.domain.capabilities.football.match.PredictionVideoContent
import com.evtedor.livescores.presentation.ui.DisplayableItem

data class RugbyMatchPredictionVideoRow(
    val predictionVideoContent: PredictionVideoContent
) : DisplayableItem, Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RugbyMatchPredictionVideoRow> =
            object : Parcelable.Creator<RugbyMatchPredictionVideoRow> {
                // A null value read from the parcel makes the !! throw rather than create a row
                // with missing content.
                override fun createFromParcel(source: Parcel): RugbyMatchPredictionVideoRow =
                    RugbyMatchPredictionVideoRow(source.readParcelable(RugbyMatchPredictionVideoRow::class.java.classLoader)!!)

                override fun newArray(size: Int): Array<RugbyMatchPredictionVideoRow?> = arrayOfNulls(size)
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the video content is written, so this must stay in step with createFromParcel,
        // which reads exactly one parcelable.
        dest.writeParcelable(predictionVideoContent, flags)
    }

}

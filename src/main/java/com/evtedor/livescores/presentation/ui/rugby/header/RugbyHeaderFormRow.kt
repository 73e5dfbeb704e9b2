/*
 * A parcelable list item for a team's form: the result string in two encodings, serie and
 * seriesInt, a display direction, and a code and colour string for each of win, loss and draw. The
 * form delegate reads serie, seriesInt, isLeftToRight and the three colours.
 */
package com.evtedor.livescores.presentation.ui.rugby.header

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.presentation.ui.DisplayableItem

class RugbyHeaderFormRow(
        val serie: String?,
        val isLeftToRight: Boolean,
        private val winCode: String?,
        val winColor: String?,
        private val lostCode: String?,
        val lostColor: String?,
        val seriesInt: String?,
        private val drawCode: String?,
        val drawColor: String?,
        private val isPredictorForm: Boolean
) : Parcelable, DisplayableItem {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(serie)
        // Booleans are stored as 1 or 0, and createFromParcel reads any nonzero value as true.
        parcel.writeInt(if (isLeftToRight) 1 else 0)
        parcel.writeString(winCode)
        parcel.writeString(winColor)
        parcel.writeString(lostCode)
        parcel.writeString(lostColor)
        parcel.writeString(seriesInt)
        parcel.writeString(drawCode)
        parcel.writeString(drawColor)
        parcel.writeInt(if (isPredictorForm) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<RugbyHeaderFormRow> {
        override fun createFromParcel(parcel: Parcel): RugbyHeaderFormRow {
            // Reads in the exact order that writeToParcel wrote, and every string is nullable, so
            // no read needs a non-null assertion.
            return RugbyHeaderFormRow(parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<RugbyHeaderFormRow?> {
            return arrayOfNulls(size)
        }
    }
}

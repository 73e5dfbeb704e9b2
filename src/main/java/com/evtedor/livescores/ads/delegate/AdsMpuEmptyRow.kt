/*
 * Marker item with no fields that holds an MPU ad slot in a DisplayableItem list; its parcel form
 * is a single int.
 */
package com.evtedor.livescores.ads.delegate

import android.os.Parcel
import android.os.Parcelable
import com.evtedor.livescores.presentation.ui.DisplayableItem

class AdsMpuEmptyRow : DisplayableItem, Parcelable {

    companion object CREATOR : Parcelable.Creator<AdsMpuEmptyRow> {
        override fun createFromParcel(parcel: Parcel): AdsMpuEmptyRow {
            // Reads and drops the int from writeToParcel, keeping the parcel read position in
            // step.
            parcel.readInt()
            return AdsMpuEmptyRow()
        }

        override fun newArray(size: Int): Array<AdsMpuEmptyRow?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(flags)
    }

    override fun describeContents(): Int {
        return 0
    }
}

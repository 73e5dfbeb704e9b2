/*
 * Marker item with no fields that holds a banner ad slot in a DisplayableItem list and can cross a
 * Parcel as one int.
 */
package com.evtedor.livescores.ads.delegate

import android.os.Parcel
import android.os.Parcelable
import com.evtedor.livescores.presentation.ui.DisplayableItem

class AdsBannerEmptyRow() : DisplayableItem, Parcelable {

    companion object CREATOR : Parcelable.Creator<AdsBannerEmptyRow> {
        override fun createFromParcel(parcel: Parcel): AdsBannerEmptyRow {
            // Consumes the int that writeToParcel wrote so the parcel read position stays aligned;
            // its value is ignored.
            parcel.readInt()
            return AdsBannerEmptyRow()
        }

        override fun newArray(size: Int): Array<AdsBannerEmptyRow?> {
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

/*
 * Holds one chart point as plain ints plus two optional minute values, and makes it Parcelable by
 * hand. writeToParcel writes the five ints in declaration order, then each nullable as a 0 flag,
 * or as a 1 flag followed by its value. Creator reads the values back in that same order, so
 * adding or reordering a field means changing both sides together.
 */
package com.evtedor.livescores.presentation.views.widget.momentum

import android.os.Parcel
import android.os.Parcelable

data class MomentumData(
        val xValue: Int,
        val yValue: Int,
        val type: Int,
        val period: Int,
        val index: Int,
        val minute: Int?,
        val minuteExtra: Int?) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MomentumData> = Creator()
    }

    class Creator : Parcelable.Creator<MomentumData> {
        override fun createFromParcel(parcel: Parcel): MomentumData {
            // Each nullable is read as its flag first. A 0 flag means no value follows, so reading
            // a value there would shift every later field.
            return MomentumData(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<MomentumData?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(xValue)
        out.writeInt(yValue)
        out.writeInt(type)
        out.writeInt(period)
        out.writeInt(index)
        if (minute != null) {
            out.writeInt(1)
            out.writeInt(minute)
        } else {
            out.writeInt(0)
        }
        if (minuteExtra != null) {
            out.writeInt(1)
            out.writeInt(minuteExtra)
        } else {
            out.writeInt(0)
        }
    }

    /**
     * Returning 0 declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}

/*
 * Turns optional attendance and capacity counts into display strings and a whole percentage for a
 * stadium row. Every derived getter falls back when either count is null or capacity is not
 * positive. The Parcel form writes a presence flag before each count so nulls survive the round
 * trip.
 */
package com.evtedor.livescores.presentation.ui.football.match.details.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.presentation.ui.DisplayableItem

class MatchStadiumCapacityRow(val attendance: Long?, val capacity: Long?,val isZebra:Boolean,val canPercentageVisible:Boolean)
    : Parcelable, DisplayableItem {
    val percentageString: String get() {
        if (attendance == null || capacity == null || capacity.toInt() <= 0) {
            return "0"
        } else {
            // Long division truncates: attendance 45000 of capacity 60000 gives 4500000 / 60000 =
            // 75, shown as "%75", and 1 of 3 gives 33.
            return "%" + (attendance * 100 / capacity).toInt()
        }
    }

    /**
     * Same number as percentageString without the prefix, and 0 on the fallback path.
     */
    val percentageValue: Int get() {
        if (attendance == null || capacity == null || capacity.toInt() <= 0) {
            return 0
        } else {
            return (attendance * 100 / capacity).toInt()
        }
    }

    val capacityString: String get() {
        if (attendance == null || capacity == null || capacity.toInt() <= 0) {
            return attendance.toString()
        } else {
            return "$attendance / $capacity"
        }
    }

    /**
     * Puts capacity first, for example "60000 / 45000", the reverse of capacityString.
     */
    val RTLCapacityString: String get() {
        if (attendance == null || capacity == null || capacity.toInt() <= 0) {
            return attendance.toString()
        } else {
            return "$capacity / $attendance"
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable count is written as an int flag, 0 for null, followed by the long only when it
     * is present.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (attendance == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeLong(attendance)
        }
        if (capacity == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeLong(capacity)
        }
        out.writeInt(if (isZebra) 1 else 0)
        out.writeInt(if (canPercentageVisible) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<MatchStadiumCapacityRow> {
        override fun createFromParcel(parcel: Parcel): MatchStadiumCapacityRow {
            // Arguments are evaluated left to right, so each presence flag is read just before its
            // long. The two flag checks are written differently, but both treat 0 as null.
            return MatchStadiumCapacityRow(if (parcel!!.readInt() == 0) null else parcel!!.readLong(),
                if (parcel!!.readInt() != 0) parcel!!.readLong() else null,parcel!!.readInt() != 0
            ,parcel!!.readInt() != 0)
        }

        override fun newArray(size: Int): Array<MatchStadiumCapacityRow?> {
            return arrayOfNulls(size)
        }
    }
}

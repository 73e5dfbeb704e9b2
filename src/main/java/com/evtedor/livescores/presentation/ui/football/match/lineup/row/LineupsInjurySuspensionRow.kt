/*
 * A row that wraps one LineupInjurySuspension together with a private white-background flag and a
 * last flag. It is parcelled as a nested parcelable followed by two ints. As a data class, its
 * equals and hashCode cover all three fields.
 */
package com.evtedor.livescores.presentation.ui.football.match.lineup.row

import android.os.Parcel
import android.os.Parcelable
import com.evtedor.livescores.domain.capabilities.football.lineup.LineupInjurySuspension
import com.evtedor.livescores.presentation.ui.DisplayableItem

data class LineupsInjurySuspensionRow(
    val data: LineupInjurySuspension,
    private val hasWhiteBg: Boolean,
    val last: Boolean
) : Parcelable, DisplayableItem {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable records the nested object's class name before its contents, and the same
        // flags are passed through to it.
        parcel.writeParcelable(data, flags)
        parcel.writeInt(if (hasWhiteBg) 1 else 0)
        parcel.writeInt(if (last) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LineupsInjurySuspensionRow> {
        override fun createFromParcel(parcel: Parcel): LineupsInjurySuspensionRow {
            return LineupsInjurySuspensionRow(
                parcel.readParcelable<LineupInjurySuspension>(LineupsInjurySuspensionRow::class.java.classLoader)!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<LineupsInjurySuspensionRow?> {
            return arrayOfNulls(size)
        }
    }
}

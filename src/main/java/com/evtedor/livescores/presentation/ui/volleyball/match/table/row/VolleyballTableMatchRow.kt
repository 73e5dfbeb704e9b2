/*
 * Table row wrapping one optional Fixture plus the zebra and last display flags, parceled in that
 * order: fixture, then zebra, then last.
 */
package com.evtedor.livescores.presentation.ui.volleyball.match.table.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.data.entities.volleyball.match.fixture.Fixture
import com.evtedor.livescores.presentation.ui.DisplayableItem

class VolleyballTableMatchRow(val matchContent: Fixture?, val zebra: Boolean, val last: Boolean) :
    DisplayableItem, Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeParcelable stores the Fixture's class name before its data, or a null marker when
        // matchContent is null.
        out.writeParcelable(matchContent, flags)
        out.writeInt(if (zebra) 1 else 0)
        out.writeInt(if (last) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VolleyballTableMatchRow> = object : Parcelable.Creator<VolleyballTableMatchRow> {
            override fun createFromParcel(parcel: Parcel): VolleyballTableMatchRow {
                return VolleyballTableMatchRow(
                    parcel.readParcelable<Fixture>(
                        VolleyballTableMatchRow::class.java.classLoader
                    ),
                    parcel.readInt()!=0,
                    parcel.readInt()!=0
                )
            }

            override fun newArray(size: Int): Array<VolleyballTableMatchRow?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Describes one match information line: its text, its MatchInfoItemType, an optional areaId, and
 * the zebra and last-item flags that VolleyballMatchInformationItemDelegate reads when binding.
 * The row can be written to a Parcel and rebuilt by CREATOR, which reads the fields in exactly the
 * order writeToParcel writes them.
 */
package com.evtedor.livescores.presentation.ui.volleyball.match.detail.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.details.MatchInfoItemType

/**
 * isLastItem is the only mutable field, so it can be changed after a row has been built.
 */
class VolleyballMatchInformationItemRow(val itemText: String?,
                                        val itemType: MatchInfoItemType,
                                        val areaId: String? = "",
                                        val isZebra: Boolean = false,
                                        var isLastItem: Boolean = false
) : Parcelable, DisplayableItem {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(itemText)
        // The enum is stored as its name and restored through valueOf, which throws
        // IllegalArgumentException if no constant has that name. Renaming a constant therefore
        // breaks the reading of any parcel that holds the old name.
        parcel.writeString(itemType.name)
        parcel.writeString(areaId)
        parcel.writeInt(if (isZebra) 1 else 0)
        parcel.writeInt(if (isLastItem) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VolleyballMatchInformationItemRow> {
        override fun createFromParcel(parcel: Parcel): VolleyballMatchInformationItemRow {
            return VolleyballMatchInformationItemRow(
                    parcel.readString(),
                    MatchInfoItemType.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<VolleyballMatchInformationItemRow?> {
            return arrayOfNulls(size)
        }
    }
}

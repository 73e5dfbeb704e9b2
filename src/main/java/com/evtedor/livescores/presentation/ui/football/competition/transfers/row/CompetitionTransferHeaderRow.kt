/*
 * Describes a collapsible team group in the transfers list: a title, a flag string and the player
 * rows under it. The rows are parceled one by one behind a count, so the creator knows how many to
 * read back.
 */
package com.evtedor.livescores.presentation.ui.football.competition.transfers.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.presentation.ui.DisplayableItem

class CompetitionTransferHeaderRow(val title: String, val teamFlag: String, val playersData: ArrayList<DisplayableItem>) : DisplayableItem, Parcelable {

    /**
     * This flag is not written to the parcel, so a restored header starts with it set to false.
     */
    var isCollapsed = false

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(teamFlag)
        // The count comes first, so for 3 rows the parcel holds 3 and then three tagged values.
        dest.writeInt(playersData.size)
        for (displayableItem in playersData) {
            dest.writeValue(displayableItem)
        }
    }

    companion object CREATOR : Parcelable.Creator<CompetitionTransferHeaderRow> {
        override fun createFromParcel(parcel: Parcel): CompetitionTransferHeaderRow {
            val title = parcel.readString()
            val teamFlag = parcel.readString()
            val playersDataSize = parcel.readInt()
            val playersData = ArrayList<DisplayableItem>(playersDataSize)
            for (i in 0 until playersDataSize) {
                // Each value is cast to DisplayableItem, and anything else throws
                // ClassCastException.
                val player = parcel.readValue(CompetitionTransferHeaderRow::class.java.classLoader) as DisplayableItem
                playersData.add(player)
            }
            return CompetitionTransferHeaderRow(title!!, teamFlag!!, playersData)
        }

        override fun newArray(size: Int): Array<CompetitionTransferHeaderRow?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Describes a betting sub-header row with a title, an optional list of betting contents, a
 * required group item and three state flags, and moves it through a Parcel. writeToParcel encodes
 * the list as a presence flag, then a size, then the items, and the private parcel constructor
 * decodes every field in that same order. The collapsed state is kept only in memory and is not
 * parcelled.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting.rowV2

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.data.entities.shared.bettingV2.GroupsItem
import com.evtedor.livescores.domain.capabilities.shared.betting.BettingContent
import com.evtedor.livescores.presentation.ui.DisplayableItem

class BettingSubHeaderRow : DisplayableItem, Parcelable {



    val title : String
    private val bettingContents : List<BettingContent>?
    val groupsItem : GroupsItem
    val isLiveSwitchEnabled : Boolean
    val isPostMatch : Boolean
    val isLive : Boolean
    /**
     * Not parcelled, so a row rebuilt from a parcel starts with this set to false whatever it held
     * before.
     */
    var isCollapsed: Boolean = false

    private constructor(parcel: Parcel) {
        title = parcel.readString()!!
        // A leading 0 means the list was null; any other value means a size and that many items
        // follow, so an empty list, written as 1 then 0, comes back empty rather than null.
        bettingContents = if (parcel.readInt() == 0) {
            null
        } else {
            val list: ArrayList<BettingContent> = ArrayList()
            // The count is read once, when the range is built; a null item read back is skipped
            // rather than stored, so the list can end up shorter than that count.
            for (i in 0 until (parcel.readInt())) {
                val readParcelable = parcel.readParcelable<BettingContent>(
                    BettingSubHeaderRow::class.java.classLoader
                )
                if(readParcelable!=null){
                    list += readParcelable
                }
            }
            list
        }
        // groupsItem is required, so a null value throws.
        groupsItem = parcel.readSerializable() as GroupsItem
        isLiveSwitchEnabled = parcel.readInt() != 0
        isPostMatch = parcel.readInt() != 0
        isLive = parcel.readInt() != 0
    }

    constructor(title: String, bettingContents: List<BettingContent>?, groupsItem: GroupsItem, liveSwitchEnabled: Boolean, postMatch: Boolean, live: Boolean) : super() {
        this.title = title
        this.bettingContents = bettingContents
        this.groupsItem = groupsItem
        this.isLiveSwitchEnabled = liveSwitchEnabled
        this.isPostMatch = postMatch
        this.isLive = live
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // presence flag, then size and items
        if (bettingContents == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bettingContents.size)
            bettingContents.forEach { item ->
                parcel.writeParcelable(item, flags)
            }
        }
        parcel.writeSerializable(groupsItem)
        parcel.writeInt(if (isLiveSwitchEnabled) 1 else 0)
        parcel.writeInt(if (isPostMatch) 1 else 0)
        parcel.writeInt(if (isLive) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BettingSubHeaderRow> {
        override fun createFromParcel(parcel: Parcel): BettingSubHeaderRow {
            return BettingSubHeaderRow(parcel)
        }

        override fun newArray(size: Int): Array<BettingSubHeaderRow?> {
            return arrayOfNulls(size)
        }
    }

}

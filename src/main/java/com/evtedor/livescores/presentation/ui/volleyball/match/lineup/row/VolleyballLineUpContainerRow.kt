/*
 * Bundles a lineup's players, per-player stats, stat tab titles and totals into one parcelable
 * list row. writeToParcel writes each object list as a count followed by its elements, then the
 * two string lists. createFromParcel reads them back in exactly that order, so any change to one
 * side must be mirrored on the other.
 */
package com.evtedor.livescores.presentation.ui.volleyball.match.lineup.row

import android.os.Parcel
import android.os.Parcelable
import com.evtedor.livescores.data.entities.volleyball.match.VolleyballPlayer
import com.evtedor.livescores.data.entities.volleyball.stats.TeamStatPlayer
import com.evtedor.livescores.presentation.ui.DisplayableItem

class VolleyballLineUpContainerRow(
    val volleyballPlayerContent: List<VolleyballPlayer>,
    val stats: List<TeamStatPlayer>,
    val statTabs: List<String>,
    val total: List<String>
) : DisplayableItem, Parcelable {
    companion object CREATOR : Parcelable.Creator<VolleyballLineUpContainerRow> {
        override fun createFromParcel(parcel: Parcel): VolleyballLineUpContainerRow {
            // The count written first tells how many player entries follow; for example, 3 means
            // three readParcelable calls before the stats count is read.
            val size: Int = parcel.readInt()
            val volleyballPlayerContent: MutableList<VolleyballPlayer> =
                mutableListOf<VolleyballPlayer>().apply {
                    repeat(size) {
                        // Element classes are resolved with this class's class loader, and a null
                        // entry throws.
                        add(parcel.readParcelable(VolleyballLineUpContainerRow::class.java.classLoader)!!)
                    }
                }

            val statsSize: Int = parcel.readInt()
            val stats: MutableList<TeamStatPlayer> = mutableListOf<TeamStatPlayer>().apply {
                repeat(statsSize) {
                    add(parcel.readParcelable(VolleyballLineUpContainerRow::class.java.classLoader)!!)
                }
            }

            // createStringArrayList returns null only when a null list was written; writeToParcel
            // only passes the non-null properties, so the assertions below hold for parcels
            // written by this class.
            val statTabs: MutableList<String>? = parcel.createStringArrayList()

            val total: MutableList<String>? = parcel.createStringArrayList()

            return VolleyballLineUpContainerRow(volleyballPlayerContent, stats, statTabs!!, total!!)
        }

        override fun newArray(size: Int): Array<VolleyballLineUpContainerRow?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(volleyballPlayerContent.size)
        volleyballPlayerContent.forEach { parcel.writeParcelable(it, flags) }

        parcel.writeInt(stats.size)
        stats.forEach { parcel.writeParcelable(it, flags) }

        parcel.writeStringList(statTabs)
        parcel.writeStringList(total)
    }
}

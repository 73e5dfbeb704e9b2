/*
 * Carries the two sort flags of the team matches filter row and lets Android parcel them. By
 * default, date sorting is on and competition sorting is off.
 */
package com.evtedor.livescores.presentation.ui.football.team.matches.row

import android.os.Parcel
import android.os.Parcelable
import com.evtedor.livescores.presentation.ui.DisplayableItem

/** Row holding the sorting state of the team matches filter.  */
class TeamMatchFilterRow(val sortByCompetition:Boolean = false, val sortByDate:Boolean = true) :DisplayableItem,Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, i: Int) {
        out.run {
            // Each flag is written as an int, 1 for true and 0 for false. The write order must
            // match the reads in createFromParcel.
            writeInt(if (sortByCompetition==true)1 else 0)
            writeInt(if (sortByDate==true)1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TeamMatchFilterRow> {
            // Kotlin evaluates arguments left to right, so sortByCompetition is read first, then
            // sortByDate. Any nonzero int maps back to true.
            override fun createFromParcel(parcel: Parcel) = TeamMatchFilterRow(parcel.readInt()!=0, parcel.readInt()!=0)

            override fun newArray(size: Int): Array<TeamMatchFilterRow?> = arrayOfNulls(size)
        }
    }
}

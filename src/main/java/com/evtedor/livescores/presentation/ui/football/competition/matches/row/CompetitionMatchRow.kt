/*
 * Holds one match for a competition's match list, along with flags for favourite state, first
 * position, result match, last position and odd zebra striping. The row can be sent through a
 * Parcel. writeToParcel and the Parcel constructor must use the same field order.
 */
package com.evtedor.livescores.presentation.ui.football.competition.matches.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.audio.player_manager.orFalse
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.presentation.ui.DisplayableItem

class CompetitionMatchRow(val matchContent: MatchContent,
                          private var isFavourite: Boolean,
                          private var shouldDisplayFavourite: Boolean,
                          private var isFirst: Boolean,
                          private var isResultMatch: Boolean,
                          lastItem: Boolean?,
                          /** Check if this row is odd  */
                          val zebraOdd: Boolean) : DisplayableItem, Parcelable {
    /**
     *
     * @return `true` if the match is the last item of the list,
     * `false` otherwise.
     */
    var isLastItem = false
        /**
         * Only the init block sets this value, from the lastItem constructor argument.
         */
        private set

    /**
     * Each flag is written as one byte, 1 for true, in the order the Parcel constructor reads them
     * back. isLastItem is not written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(matchContent, flags)
        dest.writeByte(if (isFavourite) 1.toByte() else 0.toByte())
        dest.writeByte(if (shouldDisplayFavourite) 1.toByte() else 0.toByte())
        dest.writeByte(if (isFirst) 1.toByte() else 0.toByte())
        dest.writeByte(if (isResultMatch) 1.toByte() else 0.toByte())
        dest.writeByte(if (zebraOdd) 1.toByte() else 0.toByte())
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads the fields back in the order they were written, and passes null for lastItem because
     * it is not in the parcel.
     */
    protected constructor(parcel: Parcel) : this(
        parcel.readParcelable<Parcelable>(MatchContent::class.java.classLoader) as MatchContent,
        parcel.readByte().toInt() != 0,
        parcel.readByte().toInt() != 0,
        parcel.readByte().toInt() != 0,
        parcel.readByte().toInt() != 0,
        null,
        parcel.readByte().toInt() != 0
    )

    companion object CREATOR : Parcelable.Creator<CompetitionMatchRow> {
        override fun createFromParcel(parcel: Parcel): CompetitionMatchRow {
            return CompetitionMatchRow(parcel)
        }

        override fun newArray(size: Int): Array<CompetitionMatchRow?> {
            return arrayOfNulls(size)
        }
    }

    init {
        isLastItem = lastItem.orFalse()
    }
}

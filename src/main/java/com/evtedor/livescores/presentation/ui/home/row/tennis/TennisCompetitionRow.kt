/*
 * Wraps a tennis match's content and an optional competition header as a list item that can be
 * passed through a Parcel. Two rows count as the same item when their match content belongs to the
 * same competition, so the header plays no part in equality or hashing. Writing and reading follow
 * one fixed order: content first, header second.
 */
package com.evtedor.livescores.presentation.ui.home.row.tennis

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.domain.capabilities.CompetitionHeader
import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchContent
import com.evtedor.livescores.presentation.ui.DisplayableItem

class TennisCompetitionRow(
        val tennisMatchContent: TennisMatchContent,
        val competitionHeader: CompetitionHeader? = null) : Parcelable, DisplayableItem {

    /**
     * Equal only when both are exactly this class and their competitions share a uuid, so a
     * different header, or a different match of the same competition, still compares equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other?.javaClass != TennisCompetitionRow::class.java) {
            return false
        }

        other as TennisCompetitionRow

        if (tennisMatchContent.competition.uuid != other.tennisMatchContent.competition.uuid) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return tennisMatchContent.competition.uuid.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(tennisMatchContent, flags)
        dest.writeParcelable(competitionHeader, flags)
    }

    companion object CREATOR : Parcelable.Creator<TennisCompetitionRow> {
        /**
         * Reads the two values back in the order writeToParcel wrote them; the cast to non-null
         * content fails if null was stored, while the header may come back null.
         */
        override fun createFromParcel(parcel: Parcel) =
                TennisCompetitionRow(
                        parcel.readParcelable<TennisMatchContent>(TennisCompetitionRow::class.java.classLoader) as TennisMatchContent,
                        parcel.readParcelable<CompetitionHeader>(TennisCompetitionRow::class.java.classLoader))

        override fun newArray(size: Int) = arrayOfNulls<TennisCompetitionRow>(size)
    }
}

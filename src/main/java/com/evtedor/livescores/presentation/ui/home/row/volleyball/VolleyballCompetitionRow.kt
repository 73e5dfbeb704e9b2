/*
 * Represents a volleyball competition as a Parcelable list item in which both the competition
 * content and the header are optional. Identity rests only on the content's competitionId, and
 * hashCode derives from the same value, so equal rows hash alike. Both values go into the Parcel
 * as nested parcelables and come back in the same order, and either one may be null.
 */
package com.evtedor.livescores.presentation.ui.home.row.volleyball

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.domain.capabilities.CompetitionHeader
import com.evtedor.livescores.domain.capabilities.volleyball.competition.VolleyballCompetitionContent
import com.evtedor.livescores.presentation.ui.DisplayableItem

class VolleyballCompetitionRow(
        val volleyballCompetitionContent: VolleyballCompetitionContent? = null,
        val competitionHeader: CompetitionHeader? = null) : Parcelable, DisplayableItem {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other?.javaClass != VolleyballCompetitionRow::class.java) {
            return false
        }

        other as VolleyballCompetitionRow

        // Because of the safe calls, two rows whose content is null compare equal, since both
        // sides yield null.
        if (volleyballCompetitionContent?.competitionId != other.volleyballCompetitionContent?.competitionId) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Null content gives null.hashCode(), which Kotlin defines as 0.
        return volleyballCompetitionContent?.competitionId.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(volleyballCompetitionContent, flags)
        dest.writeParcelable(competitionHeader, flags)
    }

    companion object CREATOR : Parcelable.Creator<VolleyballCompetitionRow> {
        /**
         * No cast is applied here, so a null content or header that was written is restored as
         * null.
         */
        override fun createFromParcel(parcel: Parcel) =
                VolleyballCompetitionRow(
                        parcel.readParcelable<VolleyballCompetitionContent>(VolleyballCompetitionRow::class.java.classLoader),
                        parcel.readParcelable<CompetitionHeader>(VolleyballCompetitionRow::class.java.classLoader))

        override fun newArray(size: Int) = arrayOfNulls<VolleyballCompetitionRow>(size)
    }
}

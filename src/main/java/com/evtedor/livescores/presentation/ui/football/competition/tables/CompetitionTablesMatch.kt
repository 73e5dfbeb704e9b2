/*
 * Holds a match's score, score type, id and localized names and makes them Parcelable so they can
 * travel between Android components.
 */
package com.evtedor.livescores.presentation.ui.football.competition.tables

import android.os.Parcel
import android.os.Parcelable

data class CompetitionTablesMatch(
    val score: String?,
    val scoreType: String?,
    val matchId: String?,
    val competitionLocalName: String?,
    val matchLocalName: String?
) : Parcelable {

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must stay identical to the read order in the private constructor, or fields
     * would be swapped when restored.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(score)
        out.writeString(scoreType)
        out.writeString(matchId)
        out.writeString(competitionLocalName)
        out.writeString(matchLocalName)
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<CompetitionTablesMatch> = object : Parcelable.Creator<CompetitionTablesMatch> {
            override fun createFromParcel(parcel: Parcel): CompetitionTablesMatch = CompetitionTablesMatch(parcel)
            override fun newArray(size: Int): Array<CompetitionTablesMatch?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads each nullable string in the order writeToParcel wrote it.
     */
    private constructor(parcel: Parcel) : this(
        score = parcel.readString(),
        scoreType = parcel.readString(),
        matchId = parcel.readString(),
        competitionLocalName = parcel.readString(),
        matchLocalName = parcel.readString()
    )

}

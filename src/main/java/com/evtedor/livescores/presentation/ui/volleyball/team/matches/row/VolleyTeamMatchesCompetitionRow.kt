/*
 * Heading row that names a competition in the team matches list, carrying its name, its uuid and
 * an area uuid. All three may be null, and it is `Parcelable` with the order name, competition
 * uuid, area uuid kept the same in both directions.
 */
package com.evtedor.livescores.presentation.ui.volleyball.team.matches.row

import android.os.Parcel
import android.os.Parcelable
import com.evtedor.livescores.presentation.ui.DisplayableItem

class VolleyTeamMatchesCompetitionRow(val competitionName: String?, val competitionUuid: String?, val areaUuid: String?) : DisplayableItem,Parcelable {
    /**
     * `readString` gives back null where a null was written, so null fields survive a round trip.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(competitionName)
        writeString(competitionUuid)
        writeString(areaUuid)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VolleyTeamMatchesCompetitionRow> = object : Parcelable.Creator<VolleyTeamMatchesCompetitionRow> {
            override fun createFromParcel(source: Parcel): VolleyTeamMatchesCompetitionRow = VolleyTeamMatchesCompetitionRow(source)
            override fun newArray(size: Int): Array<VolleyTeamMatchesCompetitionRow?> = arrayOfNulls(size)
        }
    }
}

/*
 * A list heading row that also keeps a player statistic type and a team statistic type, both
 * parcelled as enum ordinals. A row built from a heading alone keeps both types at UNKNOWN. Only
 * the private constructor, reached through the parcel path, sets them.
 */
package com.evtedor.livescores.presentation.ui.football.competition.statistic.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.domain.capabilities.football.player.TopPlayerContent
import com.evtedor.livescores.domain.capabilities.football.team.TopTeamContent
import com.evtedor.livescores.presentation.ui.DisplayableItem

class CompetitionStatisticTitleRow(val heading: String) : DisplayableItem, Parcelable {
    /**
     * Starts as UNKNOWN and changes only through the private constructor.
     */
    private var typeTeam: TopTeamContent.Type = TopTeamContent.Type.UNKNOWN
    private var typePlayer: TopPlayerContent.Type = TopPlayerContent.Type.UNKNOWN

    // The player type is read before the team type, then the heading, matching the write order.
    // Each stored ordinal indexes values(), so an out-of-range value throws.
    protected constructor(parcel: Parcel) : this(
        TopPlayerContent.Type.values()[parcel.readInt()],
        TopTeamContent.Type.values()[parcel.readInt()],
        parcel.readString() ?: ""
    )

    /**
     * Delegates to the public constructor for the heading, then assigns both types. It must assign
     * them afterwards because the property initializers have already set the UNKNOWN defaults by
     * then.
     */
    private constructor(
        typePlayer: TopPlayerContent.Type,
        typeTeam: TopTeamContent.Type,
        heading: String
    ) : this(heading) {
        this.typePlayer = typePlayer
        this.typeTeam = typeTeam
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Ordinals follow enum declaration order. A constant at position 2 is written as 2 and
        // read back as values()[2], so reordering either enum changes what restored rows hold.
        parcel.writeInt(typePlayer.ordinal)
        parcel.writeInt(typeTeam.ordinal)
        parcel.writeString(heading)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CompetitionStatisticTitleRow> {
        override fun createFromParcel(parcel: Parcel): CompetitionStatisticTitleRow {
            return CompetitionStatisticTitleRow(parcel)
        }

        override fun newArray(size: Int): Array<CompetitionStatisticTitleRow?> {
            return arrayOfNulls(size)
        }
    }
}

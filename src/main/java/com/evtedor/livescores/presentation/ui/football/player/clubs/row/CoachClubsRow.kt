/*
 * A parcelable list row that wraps one PlayerTeamsContent, which may be null, so it can sit in
 * DisplayableItem lists and be written to and read back from a Parcel. Equality, hashing and the
 * string form all come from that single field.
 */
package com.evtedor.livescores.presentation.ui.football.player.clubs.row

import android.os.Parcel
import android.os.Parcelable
import com.evtedor.livescores.domain.capabilities.football.player.PlayerTeamsContent
import com.evtedor.livescores.presentation.ui.DisplayableItem

class CoachClubsRow(
        val playerTeamsContent: PlayerTeamsContent?
) : DisplayableItem, Parcelable {
    /**
     * Reads back the only value that writeToParcel writes, so the two must change together if
     * fields are added.
     */
    constructor(parcel: Parcel) : this(
            parcel.readParcelable(PlayerTeamsContent::class.java.classLoader))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(playerTeamsContent, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CoachClubsRow) return false

        if (playerTeamsContent != other.playerTeamsContent) return false

        return true
    }

    override fun hashCode(): Int {
        // Null content hashes to 0, which agrees with equals, where two rows with null content
        // compare equal.
        return playerTeamsContent?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "CoachClubsRow(playerTeamsContent=$playerTeamsContent)"
    }

    companion object CREATOR : Parcelable.Creator<CoachClubsRow> {
        override fun createFromParcel(parcel: Parcel): CoachClubsRow {
            return CoachClubsRow(parcel)
        }

        override fun newArray(size: Int): Array<CoachClubsRow?> {
            return arrayOfNulls(size)
        }
    }

}

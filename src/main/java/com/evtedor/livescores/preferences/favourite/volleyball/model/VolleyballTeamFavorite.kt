/*
 * Holds a team identifier and an optional notification level, and writes them to a Parcel. The
 * identifier string comes first, then either 1 followed by the level's marker and flags, or just 0
 * when the level is null. The creator reads the identifier, checks that int, and rebuilds a level
 * only when the int is non-zero.
 */
package com.evtedor.livescores.preferences.favourite.volleyball.model

import android.os.Parcel
import android.os.Parcelable

class VolleyballTeamFavorite(val teamUuid: String?, val volleyNotificationLevel: VolleyballNotificationLevel?) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
         out.writeString(teamUuid)
        volleyNotificationLevel?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val NO_FAVORITES = VolleyballTeamFavorite("", VolleyballNotificationLevel.DEFAULT_NOTIFICATION_LEVEL)

        @JvmField
        val CREATOR = object : Parcelable.Creator<VolleyballTeamFavorite> {
            // For example, a team with a null level parcels as its string and then 0, and it reads
            // back as a favourite with a null level.
            override fun createFromParcel(source: Parcel): VolleyballTeamFavorite = VolleyballTeamFavorite(source.readString(), if (source.readInt() == 0) null else VolleyballNotificationLevel.CREATOR.createFromParcel(source))
            override fun newArray(size: Int): Array<VolleyballTeamFavorite?> = arrayOfNulls(size)
        }
    }
}

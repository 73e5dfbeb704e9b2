/*
 * Holds a competition identifier and an optional notification level, and writes them to a Parcel.
 * The level is preceded by a 1 or 0 presence int, and the creator checks that int to decide
 * whether to rebuild a level or leave it null, so reads must follow the write order.
 */
package com.evtedor.livescores.preferences.favourite.volleyball.model

import android.os.Parcel
import android.os.Parcelable

class VolleyballCompetitionFavorite(val competitionUuid: String?, val volleyNotificationLevel: VolleyballNotificationLevel?) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(competitionUuid)

        // A null level writes only 0, so no marker or flags follow it in the parcel.
        volleyNotificationLevel?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)

        } ?: out.writeInt(0)

    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * Empty identifier with the all-true default level, referencing the instance held in
         * DEFAULT_NOTIFICATION_LEVEL when this class is initialised.
         */
        @JvmField
        val NO_FAVORITES = VolleyballCompetitionFavorite("", VolleyballNotificationLevel.DEFAULT_NOTIFICATION_LEVEL)

        @JvmField
        val CREATOR = object : Parcelable.Creator<VolleyballCompetitionFavorite> {
            override fun createFromParcel(source: Parcel): VolleyballCompetitionFavorite = VolleyballCompetitionFavorite(source.readString(), if (source.readInt() == 0) null else VolleyballNotificationLevel.CREATOR.createFromParcel(source))
            override fun newArray(size: Int): Array<VolleyballCompetitionFavorite?> = arrayOfNulls(size)
        }
    }
}

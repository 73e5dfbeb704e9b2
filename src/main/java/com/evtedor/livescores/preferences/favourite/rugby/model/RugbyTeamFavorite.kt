/*
 * Holds a favourite rugby team's uuid and optional notification level as a Parcelable. It is
 * written as uuid, a 0/1 presence int and then the level, and read back in that order.
 */
package com.evtedor.livescores.preferences.favourite.rugby.model

import android.os.Parcel
import android.os.Parcelable

class RugbyTeamFavorite(val teamUuid: String?, private val rugbyNotificationLevel: RugbyNotificationLevel?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(teamUuid)
        if (rugbyNotificationLevel == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            rugbyNotificationLevel.writeToParcel(out, flags)
        }
    }


    companion object {

        @JvmField val CREATOR: Parcelable.Creator<RugbyTeamFavorite> = object : Parcelable.Creator<RugbyTeamFavorite> {
            override fun createFromParcel(parcel: Parcel): RugbyTeamFavorite {
                // The presence int is read before the level, so a 0 yields a null level without
                // consuming any further ints.
                return RugbyTeamFavorite(parcel.readString(), if (0 == parcel.readInt()) null
                else RugbyNotificationLevel.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<RugbyTeamFavorite?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * A placeholder with an empty uuid that shares the DEFAULT_NOTIFICATION_LEVEL instance.
         */
        @JvmField val NO_FAVORITES: RugbyTeamFavorite = RugbyTeamFavorite("", RugbyNotificationLevel.DEFAULT_NOTIFICATION_LEVEL)

    }
}

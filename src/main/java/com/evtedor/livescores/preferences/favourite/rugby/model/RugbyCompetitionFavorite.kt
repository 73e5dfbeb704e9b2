/*
 * Holds a favourite rugby competition's uuid and optional RugbyNotificationLevel and makes it
 * Parcelable. writeToParcel writes the uuid, then a 0/1 presence int, then the level's own ints,
 * and CREATOR reads them back in that order.
 */
package com.evtedor.livescores.preferences.favourite.rugby.model

import android.os.Parcel
import android.os.Parcelable

class RugbyCompetitionFavorite(val competitionUuid: String?, private val rugbyNotificationLevel: RugbyNotificationLevel?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(competitionUuid)
        // A 0 tells createFromParcel that no level follows. With 1, the level's marker and seven
        // flags come next.
        if (rugbyNotificationLevel == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            rugbyNotificationLevel.writeToParcel(out, flags)
        }
    }


    companion object {

        @JvmField val CREATOR: Parcelable.Creator<RugbyCompetitionFavorite> = object : Parcelable.Creator<RugbyCompetitionFavorite> {
            override fun createFromParcel(parcel: Parcel): RugbyCompetitionFavorite {
                return RugbyCompetitionFavorite(parcel.readString(), if (0 == parcel.readInt()) null
                else RugbyNotificationLevel.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<RugbyCompetitionFavorite?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Holds whichever DEFAULT_NOTIFICATION_LEVEL object existed when this companion was
         * initialised, so changing that object's flags also changes this placeholder.
         */
        @JvmField val NO_FAVORITES: RugbyCompetitionFavorite = RugbyCompetitionFavorite("", RugbyNotificationLevel.DEFAULT_NOTIFICATION_LEVEL)

    }
}

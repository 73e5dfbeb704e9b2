/*
 * Holds a favourite rugby match's id, match date and optional notification level, and makes it
 * Parcelable. They are written as id, date, a 0/1 presence int and then the level, and CREATOR
 * reads them in the same order.
 */
package com.evtedor.livescores.preferences.favourite.rugby.model

import android.os.Parcel
import android.os.Parcelable

class RugbyMatchFavorite(private val id: String?, val matchDate: String?, val rugbyNotificationLevel: RugbyNotificationLevel?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(matchDate)
        if (rugbyNotificationLevel == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            rugbyNotificationLevel.writeToParcel(out, flags)
        }
    }


    companion object {

        @JvmField val CREATOR: Parcelable.Creator<RugbyMatchFavorite> = object : Parcelable.Creator<RugbyMatchFavorite> {
            override fun createFromParcel(parcel: Parcel): RugbyMatchFavorite {
                // Reads id and then matchDate, matching the write order. Swapping the two reads
                // would exchange the values without any error.
                return RugbyMatchFavorite(parcel.readString(), parcel.readString(), if (0 == parcel.readInt()) null
                else RugbyNotificationLevel.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<RugbyMatchFavorite?> {
                return arrayOfNulls(size)
            }
        }
        /**
         * Declared as a var, so it can be reassigned. Its level is the shared default object, not
         * a copy.
         */
        @JvmField var NO_FAVORITES: RugbyMatchFavorite = RugbyMatchFavorite("", "", RugbyNotificationLevel.DEFAULT_NOTIFICATION_LEVEL)

    }
}

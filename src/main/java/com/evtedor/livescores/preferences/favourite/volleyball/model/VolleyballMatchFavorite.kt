/*
 * Holds a match identifier, its date and a required notification level, and parcels them as two
 * strings followed by the level's marker and five flags. The creator reads them back in that same
 * order; there is no presence int, because the level can never be null here.
 */
package com.evtedor.livescores.preferences.favourite.volleyball.model

import android.os.Parcel
import android.os.Parcelable

class VolleyballMatchFavorite(private val id: String, val matchDate: String, val volleyballNotificationLevel: VolleyballNotificationLevel) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(matchDate)
        volleyballNotificationLevel.writeToParcel(out, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        var NO_FAVORITES = VolleyballMatchFavorite("", "", VolleyballNotificationLevel.DEFAULT_NOTIFICATION_LEVEL)

        @JvmField
        val CREATOR = object : Parcelable.Creator<VolleyballMatchFavorite> {
            // Both strings are forced non-null, so a parcel with a null string in either slot
            // makes this read throw.
            override fun createFromParcel(source: Parcel): VolleyballMatchFavorite = VolleyballMatchFavorite(source.readString()!!, source.readString()!!, VolleyballNotificationLevel.CREATOR.createFromParcel(source))
            override fun newArray(size: Int): Array<VolleyballMatchFavorite?> = arrayOfNulls(size)
        }
    }
}

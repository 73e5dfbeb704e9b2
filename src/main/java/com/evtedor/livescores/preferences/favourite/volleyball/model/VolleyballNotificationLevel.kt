/*
 * Holds five on/off notification switches for a volleyball favourite, and all five start true. It
 * parcels them as a marker int followed by one int per switch, in the order reminder, kick-off,
 * game result, set result, match result. The creator skips the marker and restores the switches in
 * that same order, so the writer and reader must change together. The favourite classes embed this
 * layout inside their own parcels.
 */
package com.evtedor.livescores.preferences.favourite.volleyball.model

import android.os.Parcel
import android.os.Parcelable

class VolleyballNotificationLevel : Parcelable {
    var reminder: Boolean
    var kickOff: Boolean
    private var gameResult: Boolean
    var setResult: Boolean
    var matchResult: Boolean

    /**
     * True only when all five switches are on, so a freshly built instance returns true.
     */
    fun isAllSet(): Boolean {
        return reminder && kickOff && gameResult && setResult && matchResult
    }

    override fun describeContents(): Int = 0

    // A marker is written, followed by the five flags
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
        out.writeInt(if (reminder) 1 else 0)
        out.writeInt(if (kickOff) 1 else 0)
        out.writeInt(if (gameResult) 1 else 0)
        out.writeInt(if (setResult) 1 else 0)
        out.writeInt(if (matchResult) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VolleyballNotificationLevel> {
            override fun createFromParcel(source: Parcel): VolleyballNotificationLevel {
                // This read consumes the marker int so the parcel position stays aligned. The
                // five flags follow it.
                source.readInt()
                return VolleyballNotificationLevel().apply {
                    // Any non-zero int reads as true, and only 0 reads as false.
                    reminder = source.readInt() != 0
                    kickOff = source.readInt() != 0
                    gameResult = source.readInt() != 0
                    setResult = source.readInt() != 0
                    matchResult = source.readInt() != 0
                }
            }

            override fun newArray(size: Int): Array<VolleyballNotificationLevel?> = arrayOfNulls(size)
        }

        /**
         * One shared, mutable instance; changing its flags also changes the level held by each
         * placeholder favourite that took this reference.
         */
        @JvmField
        var DEFAULT_NOTIFICATION_LEVEL = VolleyballNotificationLevel()
    }

    init {
        reminder = true
        kickOff = true
        gameResult = true
        setResult = true
        matchResult = true
    }
}

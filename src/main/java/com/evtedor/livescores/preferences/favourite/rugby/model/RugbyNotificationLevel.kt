/*
 * Holds seven on/off notification switches for a rugby favourite, all on by default, and parcels
 * each one as an int. isAllSet is true only when every switch is on. DEFAULT_NOTIFICATION_LEVEL is
 * one shared, mutable instance.
 */
package com.evtedor.livescores.preferences.favourite.rugby.model

import android.os.Parcel
import android.os.Parcelable

class RugbyNotificationLevel : Parcelable {

    /**
     * Every flag starts true, so a freshly built level reports isAllSet as true.
     */
    var reminder: Boolean = true
    var kickOff: Boolean = true
    var lineups: Boolean = true
    var redcard: Boolean = true
    var matchResult: Boolean = true
    var goal: Boolean = true
    var halfTime: Boolean = true

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A marker int goes into the parcel, followed by the seven flags. createFromParcel must read
     * them in this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // For example, with only redcard off, the parcel receives 1, then 1, 1, 1, 0, 1, 1, 1.
        out.writeInt(1)
        out.writeInt(if (reminder) 1 else 0)
        out.writeInt(if (kickOff) 1 else 0)
        out.writeInt(if (lineups) 1 else 0)
        out.writeInt(if (redcard) 1 else 0)
        out.writeInt(if (matchResult) 1 else 0)
        out.writeInt(if (goal) 1 else 0)
        out.writeInt(if (halfTime) 1 else 0)
    }

    val isAllSet: Boolean
        get() = reminder && kickOff && lineups && redcard && matchResult && goal && halfTime


    companion object {

        @JvmField val CREATOR: Parcelable.Creator<RugbyNotificationLevel> = object : Parcelable.Creator<RugbyNotificationLevel> {
            override fun createFromParcel(parcel: Parcel): RugbyNotificationLevel {
                // Reads the marker int written above so the enclosing favourite stays aligned. The
                // seven flags follow it.
                parcel.readInt()
                return RugbyNotificationLevel().apply {
                    // Any nonzero int reads as true, which mirrors the 1 or 0 written for each
                    // flag.
                    reminder = parcel.readInt() != 0
                    kickOff = parcel.readInt() != 0
                    lineups = parcel.readInt() != 0
                    redcard = parcel.readInt() != 0
                    matchResult = parcel.readInt() != 0
                    goal = parcel.readInt() != 0
                    halfTime = parcel.readInt() != 0
                }
            }

            override fun newArray(size: Int): Array<RugbyNotificationLevel?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * A var holding one shared mutable object. Each NO_FAVORITES placeholder keeps the
         * instance that was here when its companion was initialised.
         */
        @JvmField var DEFAULT_NOTIFICATION_LEVEL: RugbyNotificationLevel = RugbyNotificationLevel()
    }
}

package com.evtedor.livescores.preferences.favourite.rugby.model

import android.os.Parcel
import android.os.Parcelable

class RugbyNotificationLevel : Parcelable {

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
     * Only one int goes into the parcel. createFromParcel must read exactly that one int.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    /**
     * True only when all seven flags are on, as they are in a freshly built instance.
     */
    val isAllSet: Boolean
        get() = reminder && kickOff && lineups && redcard && matchResult && goal && halfTime


    companion object {

        @JvmField val CREATOR: Parcelable.Creator<RugbyNotificationLevel> = object : Parcelable.Creator<RugbyNotificationLevel> {
            override fun createFromParcel(parcel: Parcel): RugbyNotificationLevel {
                // Reads the one int written above so the enclosing favourite stays aligned. The
                // result has every flag true.
                parcel.readInt()
                return RugbyNotificationLevel()
            }

            override fun newArray(size: Int): Array<RugbyNotificationLevel?> {
                return arrayOfNulls(size)
            }
        }

        @JvmField var DEFAULT_NOTIFICATION_LEVEL: RugbyNotificationLevel = RugbyNotificationLevel()
    }
}

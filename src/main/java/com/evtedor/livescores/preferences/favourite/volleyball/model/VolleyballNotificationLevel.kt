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
     * This is true only when all five flags are on, which is how a new instance starts.
     */
    fun isAllSet(): Boolean {
        return reminder && kickOff && gameResult && setResult && matchResult
    }

    override fun describeContents(): Int = 0

    // Only a marker is written; the flags themselves are not parcelled
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VolleyballNotificationLevel> {
            override fun createFromParcel(source: Parcel): VolleyballNotificationLevel {
                // This read consumes the marker int so the parcel position stays aligned. Every
                // instance read back starts with all five flags true.
                source.readInt()
                return VolleyballNotificationLevel()
            }

            override fun newArray(size: Int): Array<VolleyballNotificationLevel?> = arrayOfNulls(size)
        }

        /**
         * This instance is shared and mutable. The NO_FAVORITES constants hold it, so changing its
         * flags changes theirs too.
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

/*
 * Lists the stages of a volleyball match and sorts them through predicate methods into live,
 * finished, pre-match and undetermined groups. Each constant belongs to exactly one of these
 * groups. A status crosses parcels as its ordinal.
 */
package com.evtedor.livescores.domain.capabilities.volleyball.match

import android.os.Parcel
import android.os.Parcelable

enum class VolleyballMatchStatus : Parcelable {
    CANCELLED, POSTPONED, SUSPENDED, UNKNOWN,
    PRE_GAME,
    PRE_GAME_TWELVE_MONTH,
    PRE_GAME_BEFORE_TODAY,
    PRE_GAME_TODAY,
    PRE_GAME_THREE_HOURS,
    PRE_GAME_KICK_OFF,
    FIRST_SET, SECOND_SET, THIRD_SET, FOURTH_SET, FIFTH_SET, SIXTH_SET, SEVENTH_SET, EIGHTH_SET,NINTH_SET,TENTH_SET,ELEVENTH_SET, PLAYING,
    FULL_TIME;

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the ordinal is stored, so writer and reader must share the same constant order;
        // FIRST_SET, for example, travels as 10.
        dest.writeInt(ordinal)
    }

    override fun describeContents() = 0

    fun isLive() = this == PLAYING || this == FIRST_SET || this == SECOND_SET || this == THIRD_SET || this == FOURTH_SET || this == FIFTH_SET ||this == SIXTH_SET ||
            this == SEVENTH_SET || this == EIGHTH_SET ||this == NINTH_SET ||this == TENTH_SET ||this == ELEVENTH_SET


    fun isPostMatch(): Boolean = this == FULL_TIME

    open fun isPreMatch(): Boolean = this == PRE_GAME ||
            this == PRE_GAME_TWELVE_MONTH ||
            this == PRE_GAME_BEFORE_TODAY ||
            this == PRE_GAME_TODAY ||
            this == PRE_GAME_THREE_HOURS ||
            this == PRE_GAME_KICK_OFF


    fun isUndetermined(): Boolean = this == CANCELLED || this == POSTPONED || this == SUSPENDED || this == UNKNOWN

    /**
     * True for FULL_TIME and for every set and PLAYING status; false for pre-match and
     * undetermined ones.
     */
    fun isLiveOrPostMatch() = this.isPostMatch() || this.isLive()

    companion object CREATOR : Parcelable.Creator<VolleyballMatchStatus> {
        // An ordinal outside values() throws ArrayIndexOutOfBoundsException.
        override fun createFromParcel(parcel: Parcel) = VolleyballMatchStatus.values()[parcel.readInt()]

        override fun newArray(size: Int) = arrayOfNulls<VolleyballMatchStatus>(size)
    }
}

/*
 * Defines the parcelable data for one legionnaire row, nested in an otherwise empty
 * LegionnairesListRow class. writeToParcel emits fields in declaration order, writing strings
 * directly and each nullable Int or Boolean as a flag plus value. Creator reads them back in that
 * same order through the constructor, so both sides must change together.
 */
package com.evtedor.livescores.legionnaires.row

import android.os.Parcel
import android.os.Parcelable
import com.evtedor.livescores.presentation.ui.DisplayableItem

class LegionnairesListRow {
        /**
         * Every field is nullable; playerGsmId, hasStats and shirtNumber default to 0 or false
         * rather than null, but null can still be passed and survives a parcel round trip.
         */
        data class Legionnaires(
                val matchName: String? = null,
                val matchDate: String? = null,
                val matchId: Int? = null,
                val matchMid: String? = null,
                val description: String? = null,
                val playerId: String? = null,
                val playerGsmId: Int? = 0,
                val playerUuid: String? = null,
                val playerName: String? = null,
                val teamId: String? = null,
                val teamGsmId: String? = null,
                val teamAId: String? = null,
                val teamBId: String? = null,
                val hasStats: Boolean? = false,
                val shirtNumber: Int? = 0
        ) : Parcelable, DisplayableItem {
            override fun describeContents(): Int {return 0}
            /**
             * For example, matchId = 7 is written as 1 then 7, while matchId = null is written as
             * a single 0, so the number of ints in the parcel varies with the data.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(this.matchName)
                out.writeString(this.matchDate)
                // Nullable values are written as a presence flag followed by the value when present
                if (this.matchId == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeInt(this.matchId)
                }
                out.writeString(this.matchMid)
                out.writeString(this.description)
                out.writeString(this.playerId)
                if (this.playerGsmId == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeInt(this.playerGsmId)
                }
                out.writeString(this.playerUuid)
                out.writeString(this.playerName)
                out.writeString(this.teamId)
                out.writeString(this.teamGsmId)
                out.writeString(this.teamAId)
                out.writeString(this.teamBId)
                if (this.hasStats == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    // hasStats = false becomes the pair 1, 0, which createFromParcel turns back
                    // into false, not null.
                    out.writeInt(if (this.hasStats) 1 else 0)
                }
                if (this.shirtNumber == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeInt(this.shirtNumber)
                }
            }

            class Creator : Parcelable.Creator<Legionnaires> {
                /**
                 * The argument order mirrors writeToParcel. In each flagged field the first
                 * readInt consumes the flag and the second, only when the flag is nonzero,
                 * consumes the value, so a misordered read would shift every later field.
                 */
                override fun createFromParcel(parcel: Parcel): Legionnaires
                        = Legionnaires(
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt()==0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt()==0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt()==0) null else parcel.readInt()!=0,
                        if (parcel.readInt()==0) null else parcel.readInt()
                )
                /**
                 * Returns an array of nulls for the framework to fill.
                 */
                override fun newArray(size: Int): Array<Legionnaires?> = Array(size, { null })
            }

            companion object {
                @JvmField val CREATOR: Parcelable.Creator<Legionnaires> = Creator()
            }
        }
}

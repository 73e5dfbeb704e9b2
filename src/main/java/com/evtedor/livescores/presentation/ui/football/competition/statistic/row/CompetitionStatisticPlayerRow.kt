/*
 * A list row that wraps one Players entry together with display flags, and can be flattened to a
 * Parcel and rebuilt from it. writeToParcel and the parcel constructor must agree on field order:
 * the Players object comes first, followed by four flag bytes.
 */
package com.evtedor.livescores.presentation.ui.football.competition.statistic.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.data.entities.football.competition.Players
import com.evtedor.livescores.presentation.ui.DisplayableItem

class CompetitionStatisticPlayerRow(
    val playerTopContent : Players,
    val isLastItem : Boolean? = false,
    val isZebra : Boolean? = false,
    val isStarDisplay : Boolean? = false,
    val isFromBottomSheet : Boolean? = false,
    val index: Int? = 0
) : DisplayableItem , Parcelable {
    /**
     * Reads the fields in the order they were written. A flag reads as true for any non-zero byte,
     * so isZebra = null is written as 0 and comes back as false.
     */
    protected constructor(parcel: Parcel) : this(
        parcel.readParcelable(Players::class.java.classLoader) as Players,
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte()
               ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(playerTopContent, flags)
        // A nullable flag is written as 1 only when it is exactly true. Both null and false become
        // 0.
        parcel.writeByte(if (isLastItem == true) 1 else 0)
        parcel.writeByte(if (isZebra == true) 1 else 0)
        parcel.writeByte(if (isStarDisplay == true) 1 else 0)
        parcel.writeByte(if (isFromBottomSheet == true) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CompetitionStatisticPlayerRow> {
        override fun createFromParcel(parcel: Parcel): CompetitionStatisticPlayerRow {
            return CompetitionStatisticPlayerRow(parcel)
        }

        override fun newArray(size: Int): Array<CompetitionStatisticPlayerRow?> {
            return arrayOfNulls(size)
        }
    }

}

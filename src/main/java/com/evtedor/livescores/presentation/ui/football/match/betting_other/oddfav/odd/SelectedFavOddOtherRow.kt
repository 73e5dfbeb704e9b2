/*
 * Holds one selected odd: its match, its outcome, its label, the odd text as first received and as
 * edited, and state flags. It can be built from a betting outcome or sent through a Parcel.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting_other.oddfav.odd

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.framework.analytics.data.SportType
import com.evtedor.livescores.data.entities.shared.bettingV2.OutcomesItem
import com.evtedor.livescores.presentation.ui.DisplayableItem

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * timeStamp defaults to the current UTC time and counts in data-class equality, so two rows built
 * from the same outcome at different moments are not equal.
 */
data class SelectedFavOddOtherRow(
    val matchId: String,
    val outcomeId : Int,
    val title: String,
    private var originalOddValue: String,
    private var updatedOriginalOddValue: String,
    var value: String,
    private val timeStamp: Long = DateTime(DateTimeZone.UTC).toDate().time,
    val sportType: SportType,
    private val valueUpdated: Boolean = false,
    private var markAsRemoved: Boolean = false
) : DisplayableItem, Parcelable {

    companion object {
        /**
         * A missing or non-numeric outcome id becomes 0, and a missing name or value becomes an
         * empty string, so all three odd fields start with the same text.
         */
        fun fromOutcomesItem(sportyType: SportType, matchId: String,outcomesItem: OutcomesItem): SelectedFavOddOtherRow {
            return SelectedFavOddOtherRow(
                matchId = matchId,
                outcomeId = outcomesItem.outcomeId?.toIntOrNull() ?: 0,
                title = outcomesItem.name ?: "",
                originalOddValue = outcomesItem.value ?: "",
                updatedOriginalOddValue = outcomesItem.value ?: "",
                value =  outcomesItem.value ?: "",
                sportType = sportyType,
                valueUpdated = false
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SelectedFavOddOtherRow> = object : Parcelable.Creator<SelectedFavOddOtherRow> {
            override fun createFromParcel(parcel: Parcel): SelectedFavOddOtherRow {
                return SelectedFavOddOtherRow(parcel)
            }

            override fun newArray(size: Int): Array<SelectedFavOddOtherRow?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order, with booleans as 1 or 0; the Parcel constructor
     * must read them in exactly this sequence or values shift into the wrong fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(matchId)
            writeInt(outcomeId)
            writeString(title)
            writeString(originalOddValue)
            writeString(updatedOriginalOddValue)
            writeString(value)
            writeLong(timeStamp)
            writeParcelable(sportType, flags)
            writeInt(if (valueUpdated) 1 else 0)
            writeInt(if (markAsRemoved) 1 else 0)
        }
    }

    /**
     * Reads the Parcel in the order writeToParcel wrote it; the non-null assertions throw if any
     * string or the sport type comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readParcelable(SelectedFavOddOtherRow::class.java.classLoader)!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    ) {
    }
}

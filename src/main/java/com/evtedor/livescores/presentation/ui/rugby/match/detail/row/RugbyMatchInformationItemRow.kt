/*
 * Parcels one rugby match information row holding text, an item type, an area id, weather fields
 * and list-display flags. Nullable Boolean and Int fields are stored as a presence flag followed
 * by the value, so null survives the round trip instead of turning into a default.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.detail.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.details.MatchInfoItemType

/**
 * Information item
 */
class RugbyMatchInformationItemRow(
    val itemText: String?,
    val itemType: MatchInfoItemType,
    val areaId: String? = "",
    var isZebra: Boolean? = false,
    val weatherCondition: String? = "",
    val weatherConditionId: Int? = 0,
    val temperature: Int? = 0,
    val ordinal: Int = -1,
    var isLastItem: Boolean = false
) : DisplayableItem, Parcelable {
    override fun describeContents() = 0

    /**
     * For each nullable primitive, an int of 0 means null and nothing follows, while 1 means the
     * value comes next. For example, a temperature of 18 writes 1 then 18, and a null temperature
     * writes only 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(itemText)
        out.writeString(itemType.name)
        out.writeString(areaId)
        if (isZebra == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // A non-null isZebra becomes flag 1 followed by 1 for true or 0 for false.
            out.writeInt(if (isZebra == true) 1 else 0)
        }
        out.writeString(weatherCondition)
        if (weatherConditionId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(weatherConditionId)
        }
        if (temperature == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(temperature)
        }
        out.writeInt(ordinal)
        out.writeInt(if (isLastItem) 1 else 0)
    }

    class Creator : Parcelable.Creator<RugbyMatchInformationItemRow> {
        override fun createFromParcel(`in`: Parcel) = RugbyMatchInformationItemRow(
            `in`.readString(),
            MatchInfoItemType.valueOf(`in`.readString()!!),
            `in`.readString(),
            if (`in`.readInt() == 0) null else `in`.readInt() != 0,
            `in`.readString(),
            if (`in`.readInt() == 0) null else `in`.readInt(),
            if (`in`.readInt() == 0) null else `in`.readInt(),
            `in`.readInt(),
            `in`.readInt() != 0
        )

        override fun newArray(size: Int): Array<RugbyMatchInformationItemRow?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RugbyMatchInformationItemRow> = Creator()
    }
}

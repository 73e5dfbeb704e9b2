/*
 * A display row for a volleyball head-to-head form section that can be flattened into an Android
 * Parcel. It carries a match and its match content, zebra and last-row flags, win and lost colours
 * and codes, and an optional form value. The secondary constructor reads the fields back in
 * exactly the order writeToParcel writes them, and CREATOR routes unparcelling through that
 * constructor.
 */
package com.evtedor.livescores.presentation.ui.volleyball.headtohead.form.row

import android.os.Parcel
import android.os.Parcelable
import com.evtedor.livescores.data.entities.volleyball.headtohead.Matche
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent
import com.evtedor.livescores.presentation.ui.DisplayableItem

class VolleyBallFormMatchRow(
    val matches: Matche?,
    val matchContent: VolleyballMatchContent?,
    val isZebra: Boolean,
    val winColor: String,
    val lostColor: String,
    private val winCode:String,
    private val lostCode: String,
    val isLast: Boolean,
    val form: Int?
) : DisplayableItem, Parcelable {
    /**
     * Reads must follow writeToParcel's order field by field. Booleans come back as non-zero ints,
     * and the four strings are asserted non-null. The form value is read only after a non-zero
     * presence flag.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(VolleyBallFormMatchRow::class.java.classLoader),
        parcel.readParcelable(VolleyBallFormMatchRow::class.java.classLoader),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(matches, flags)
        parcel.writeParcelable(matchContent, flags)
        parcel.writeInt(if (isZebra) 1 else 0)
        parcel.writeString(winColor)
        parcel.writeString(lostColor)
        parcel.writeString(winCode)
        parcel.writeString(lostCode)
        parcel.writeInt(if (isLast) 1 else 0)
        // A presence flag precedes the nullable form value
        if (form == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(form)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this creator by the CREATOR name to rebuild rows from a Parcel, and
     * newArray returns a null-filled array for the caller to populate.
     */
    companion object CREATOR : Parcelable.Creator<VolleyBallFormMatchRow> {
        override fun createFromParcel(parcel: Parcel): VolleyBallFormMatchRow {
            return VolleyBallFormMatchRow(parcel)
        }

        override fun newArray(size: Int): Array<VolleyBallFormMatchRow?> {
            return arrayOfNulls(size)
        }
    }

}

/*
 * Wraps one nullable VolleyballMatchPageContent as a displayable scoreboard row and carries it
 * across a Parcel by handing off to that content's own parcelling.
 */
package com.evtedor.livescores.presentation.ui.volleyball.match.detail.scoreboard.row

import android.os.Parcel
import android.os.Parcelable
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchPageContent
import com.evtedor.livescores.presentation.ui.DisplayableItem

class ScoreboardHorizontalRow(var volleyballMatchPageContent: VolleyballMatchPageContent?) : DisplayableItem,Parcelable {
    /**
     * Uses the content class's class loader so the nested Parcelable can be found; a null written
     * by writeToParcel reads back as null.
     */
    protected constructor(parcel: Parcel) : this(
            parcel.readParcelable(VolleyballMatchPageContent::class.java.classLoader)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flags go unchanged to the nested content.
        parcel.writeParcelable(volleyballMatchPageContent, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Same CREATOR companion pattern as the header row; createFromParcel can reach the protected
     * constructor from inside the class.
     */
    companion object CREATOR : Parcelable.Creator<ScoreboardHorizontalRow> {
        override fun createFromParcel(parcel: Parcel): ScoreboardHorizontalRow {
            return ScoreboardHorizontalRow(parcel)
        }

        override fun newArray(size: Int): Array<ScoreboardHorizontalRow?> {
            return arrayOfNulls(size)
        }
    }


}

/*
 * Wraps one team for the team-name row of a form list and makes it Parcelable, with the team as
 * its only parcelled value.
 */
package com.evtedor.livescores.presentation.ui.basketball.match.headtohead.form.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent
import com.evtedor.livescores.presentation.ui.DisplayableItem

/**
 * Affichage du nom de l'équipe dans la forme des équipes
 */
class BasketFormTeamRow(val teamContent: BasketTeamContent) : Parcelable, DisplayableItem {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(teamContent, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BasketFormTeamRow> {
        /**
         * The team is read with this row class's class loader; the !! throws if the parcel holds
         * null here, because teamContent is not nullable.
         */
        override fun createFromParcel(parcel: Parcel): BasketFormTeamRow {
            return BasketFormTeamRow(
                teamContent = parcel.readParcelable(BasketFormTeamRow::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<BasketFormTeamRow?> {
            return arrayOfNulls(size)
        }
    }
}

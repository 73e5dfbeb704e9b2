/*
 * Wraps one BasketPlayerCareerContent as a list row that adapters can show as a DisplayableItem
 * and that can be written to and rebuilt from a Parcel. The public constructor takes non-null
 * content, while the Parcel constructor restores it and may yield null. writeToParcel and the
 * Parcel constructor must handle the same single field in the same order.
 */
package com.evtedor.livescores.presentation.ui.basketball.player.club.row

import android.os.Parcel
import android.os.Parcelable
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerCareerContent
import com.evtedor.livescores.presentation.ui.DisplayableItem

class BasketClubLeagueRow : DisplayableItem, Parcelable {
    /**
     * Nullable because readParcelable can return null when the Parcel holds no object, even though
     * the public constructor never passes null.
     */
    val playerCareerContent: BasketPlayerCareerContent?

    constructor(playerCareerContent: BasketPlayerCareerContent) {
        this.playerCareerContent = playerCareerContent
    }

    protected constructor(parcel: Parcel) {
        // Uses the content class's own class loader so the nested Parcelable's creator can be
        // found when the row is restored.
        playerCareerContent = parcel.readParcelable(BasketPlayerCareerContent::class.java.classLoader)
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(playerCareerContent, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BasketClubLeagueRow> = object : Parcelable.Creator<BasketClubLeagueRow> {
            override fun createFromParcel(parcel: Parcel): BasketClubLeagueRow {
                return BasketClubLeagueRow(parcel)
            }

            override fun newArray(size: Int): Array<BasketClubLeagueRow?> {
                return arrayOfNulls(size)
            }
        }
    }
}

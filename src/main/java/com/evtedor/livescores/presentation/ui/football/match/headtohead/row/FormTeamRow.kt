/*
 * Pairs a team with a display text and an optional formatted text as a Parcelable list row, and
 * createFromParcel reads fields in the same order writeToParcel writes them.
 */
package com.evtedor.livescores.presentation.ui.football.match.headtohead.row

import android.os.Parcel
import android.os.Parcelable
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent
import com.evtedor.livescores.presentation.ui.DisplayableItem

class FormTeamRow(val teamContent: TeamContent, val text: String, val formattedText: String?) : Parcelable, DisplayableItem {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(teamContent, flags)
        out.writeString(text)
        // A null formattedText is written and read back as null, while text is forced non-null
        // with !! on read and throws if it comes back null.
        out.writeString(formattedText)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FormTeamRow> = object : Parcelable.Creator<FormTeamRow> {
            override fun createFromParcel(source: Parcel): FormTeamRow =
                FormTeamRow(
                    source.readParcelable(FormTeamRow::class.java.classLoader)!!,
                    source.readString()!!,
                    source.readString())
            override fun newArray(size: Int): Array<FormTeamRow?> = arrayOfNulls(size)
        }
    }
}

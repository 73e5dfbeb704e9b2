/*
 * Holds a team's detail data (two strings and six optional tab sections) and makes it Parcelable
 * so it can pass between Android components. writeToParcel writes the fields in declaration order,
 * and the Parcel constructor reads them back in that same order. CREATOR rebuilds instances
 * through that constructor.
 */
package com.evtedor.livescores.data.entities.shared

import android.os.Parcel
import android.os.Parcelable

data class TeamDetail(
    val languages: String?,
    val seasonMid: String?,
    val matches: TeamTabSection?,
    val squad: TeamTabSection?,
    val tables: TeamTabSection?,
    val stats: TeamTabSection?,
    val transfers: TeamTabSection?,
    val news: TeamTabSection?
) : Parcelable {
    /**
     * Each readParcelable gets TeamTabSection's class loader so the nested sections can be
     * created. A section written as null comes back as null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable(TeamTabSection::class.java.classLoader),
            parcel.readParcelable(TeamTabSection::class.java.classLoader),
            parcel.readParcelable(TeamTabSection::class.java.classLoader),
            parcel.readParcelable(TeamTabSection::class.java.classLoader),
            parcel.readParcelable(TeamTabSection::class.java.classLoader),
            parcel.readParcelable(TeamTabSection::class.java.classLoader)) {
    }

    /**
     * The write order must exactly match the reads in the Parcel constructor. Swapping any two
     * writes would put values into the wrong fields on read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(languages)
        parcel.writeString(seasonMid)
        parcel.writeParcelable(matches, flags)
        parcel.writeParcelable(squad, flags)
        parcel.writeParcelable(tables, flags)
        parcel.writeParcelable(stats, flags)
        parcel.writeParcelable(transfers, flags)
        parcel.writeParcelable(news, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android looks up to
     * unparcel this class.
     */
    companion object CREATOR : Parcelable.Creator<TeamDetail> {
        override fun createFromParcel(parcel: Parcel): TeamDetail {
            return TeamDetail(parcel)
        }

        override fun newArray(size: Int): Array<TeamDetail?> {
            return arrayOfNulls(size)
        }
    }
}

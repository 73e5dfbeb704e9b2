/*
 * Pairs both teams' ids and names with their home and away form for Parcel transfer; EMPTY_FORM
 * combines empty strings with the shared empty form objects.
 */
package com.evtedor.livescores.domain.capabilities.football.match

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class MatchFormContent(
    @JvmField val idHome: String,
    @JvmField val idAway: String,
    @JvmField val teamHome: String,
    @JvmField val teamAway: String,
    @JvmField val homeForm: FormHomeContent,
    @JvmField val awayForm: FormAwayContent
) : Parcelable {
    companion object {
        @JvmField
        val EMPTY_FORM = MatchFormContent("", "", "", "", FormHomeContent.EMPTY_FORM, FormAwayContent.EMPTY_FORM)
    }
}

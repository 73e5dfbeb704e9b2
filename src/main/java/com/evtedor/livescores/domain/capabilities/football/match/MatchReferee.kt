/*
 * A match official's name, raw type text and nationality id, parcelable.
 */
package com.evtedor.livescores.domain.capabilities.football.match

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MatchReferee(val name: String, val type: String, val nationalityId: Int) : Parcelable

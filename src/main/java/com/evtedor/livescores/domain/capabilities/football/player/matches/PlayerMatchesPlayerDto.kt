/*
 * Parcelable identity of the player whose matches are listed: names, ids, type and uuid, all
 * nullable.
 */
package com.evtedor.livescores.domain.capabilities.football.player.matches

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class PlayerMatchesPlayerDto(val name: String?, val lastName: String?, val id: Int?, val type: String?, val uuid: String?,
                             val firstName: String?, val optaId: Int?) : Parcelable

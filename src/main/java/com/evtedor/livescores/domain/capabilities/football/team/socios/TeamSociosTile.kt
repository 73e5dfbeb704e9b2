/*
 * One fan token card tile: its image and the link it opens.
 */
package com.evtedor.livescores.domain.capabilities.football.team.socios

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class TeamSociosTile(val clickUrl: String, val imageUrl: String) : Parcelable

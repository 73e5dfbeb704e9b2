package com.evtedor.livescores.domain.capabilities.football.team.socios

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The club's fan token card: prices, their changes, the buy button and the tiles. */
@Parcelize
class TeamSocios(
    val teamLogoUrl: String,
    val price1Label: String,
    val price2Label: String,
    val change1Label: String,
    val change1Color: String,
    val change2Label: String,
    val change2Color: String,
    val backgroundImageUrl: String,
    val buttonLabelColor: String,
    val buttonLabelText: String,
    val buttonBgColor: String,
    val buttonClickUrl: String,
    val tiles: List<TeamSociosTile>
) : Parcelable

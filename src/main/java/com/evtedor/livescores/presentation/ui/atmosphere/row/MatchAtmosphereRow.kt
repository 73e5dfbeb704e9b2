package com.evtedor.livescores.presentation.ui.atmosphere.row

import com.evtedor.livescores.domain.capabilities.football.match.atmosphere.MatchAtmosphere
import com.evtedor.livescores.presentation.ui.DisplayableItem

/** A fans' post of the match. */
data class MatchAtmosphereRow(val data: MatchAtmosphere) : DisplayableItem

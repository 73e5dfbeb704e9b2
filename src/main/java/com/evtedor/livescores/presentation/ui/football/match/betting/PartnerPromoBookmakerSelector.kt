/*
 * Declares how the bookmaker selection is set from the match state, optionally pinned to a partner
 * id.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting

interface PartnerPromoBookmakerSelector {
    fun setByMatchStatus(isPreMatch: Boolean, selectedPartnerId: String = "")
}

/*
 * Holds one bookmaker entry for the promo selector: its id, title and cotes type key.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting

data class PartnerPromoBookmaker(val id: String, val title: String, val cotesType: String)

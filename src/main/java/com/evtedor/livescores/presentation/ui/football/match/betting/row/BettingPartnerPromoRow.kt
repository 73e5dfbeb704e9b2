/*
 * A list row holding a URL, match status, match and competition names and an action location, all
 * as non-null strings.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting.row

import com.evtedor.livescores.presentation.ui.DisplayableItem

data class BettingPartnerPromoRow(val url: String, val matchStatus: String, val matchLocalName: String, val competitionLocalName: String, val actionLocation: String) : DisplayableItem

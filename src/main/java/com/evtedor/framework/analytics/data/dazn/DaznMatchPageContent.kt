/*
 * The ids of a match page's match, away and home teams, plus its sport.
 */
package com.evtedor.framework.analytics.data.dazn

import com.evtedor.framework.analytics.data.SportType

data class DaznMatchPageContent(val matchId: String, val awayId: String, val homeId: String, val sportType: SportType)

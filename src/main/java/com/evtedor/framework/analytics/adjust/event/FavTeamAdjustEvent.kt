/*
 * An AdjustParameterEvent whose "team" partner parameter carries the given team.
 */
package com.evtedor.framework.analytics.adjust.event

import com.evtedor.framework.analytics.adjust.AdjustParameterEvent

class FavTeamAdjustEvent(team: String) : AdjustParameterEvent("team", team)

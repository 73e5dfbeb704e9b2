/*
 * Receives a click on a volleyball team; the team's content may be null.
 */
package com.evtedor.livescores.presentation.ui

import com.evtedor.livescores.domain.capabilities.volleyball.team.VolleyBallTeamContent

interface VolleyTeamClickListener {
    fun onTeamClick(volleyBallTeamContent: VolleyBallTeamContent?)
}

package com.evtedor.livescores.domain.capabilities

import com.evtedor.livescores.domain.capabilities.football.match.MatchContent

/** Football matches whose score or status just changed, for the bottom notification bar. */
data class BottomNotificationContent(val matchContents: List<MatchContent>)

package com.evtedor.livescores.domain.capabilities

import com.evtedor.livescores.domain.capabilities.football.match.OddContentV2
import java.util.Hashtable

/** Changed odds from the betting room's socket, by key, posted on the bus. */
data class SocketOddsContentV2(val odds: Hashtable<String, OddContentV2>)

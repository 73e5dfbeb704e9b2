package com.evtedor.livescores.domain.capabilities

import com.evtedor.livescores.domain.capabilities.football.match.OddContent
import java.util.Hashtable

/** Changed odds from the socket, by key, posted on the bus. */
data class SocketOddsContent(val odds: Hashtable<String, OddContent>)

package com.evtedor.livescores.domain.capabilities.shared.betting

import com.evtedor.livescores.domain.capabilities.football.match.MatchContent

/** A match of the betting list and the bookmakers' odds on it. */
class MatchBettingContent(@JvmField val matchContent: MatchContent?, @JvmField val bettingContents: List<BettingContent>?)

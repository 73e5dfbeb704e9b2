package com.evtedor.livescores.domain.capabilities.football.match

/** The match clock as shown: minutes and added minutes ("" when none). */
class MatchTime(val minutes: String, val extraMinutes: String)

package com.evtedor.livescores.domain.capabilities.football.match

/** The user's poll votes, kept in the preferences as JSON. */
class MatchPollAnswers(val matchPollMarketAnswers: MutableList<MatchPollMarketAnswer> = mutableListOf())

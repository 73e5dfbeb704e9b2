package com.evtedor.livescores.domain.capabilities.football.match

/** Every match poll vote the user gave, as kept in the preferences. */
class MatchPollAnswers(val matchPollMarketAnswers: MutableList<MatchPollMarketAnswer> = ArrayList())

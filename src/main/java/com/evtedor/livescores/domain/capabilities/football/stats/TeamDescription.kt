package com.evtedor.livescores.domain.capabilities.football.stats

/** Which of the match's teams a season statistic belongs to. */
enum class TeamDescription { HOME, AWAY }

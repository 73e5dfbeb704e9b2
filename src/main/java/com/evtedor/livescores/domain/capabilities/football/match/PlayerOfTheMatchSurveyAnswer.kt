package com.evtedor.livescores.domain.capabilities.football.match

/** The player the user voted man of the match. */
class PlayerOfTheMatchSurveyAnswer(val matchUuid: String?, val answerId: String?)

package com.evtedor.livescores.domain.capabilities.football.match

/** The player a user chose as the match's best. */
class PlayerOfTheMatchSurveyAnswer(val matchUuid: String?, val answerId: String?)

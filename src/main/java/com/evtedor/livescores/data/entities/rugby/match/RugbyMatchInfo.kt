package com.evtedor.livescores.data.entities.rugby.match

import com.evtedor.livescores.data.entities.football.bracket.TournamentBracketData
import com.evtedor.livescores.data.entities.football.match.MatchInfoAd
import com.evtedor.livescores.data.entities.shared.match.HeaderImage

/** The rugby match page header (/info): teams, competition, venue, weather, officials, broadcasts. */
class RugbyMatchInfo(
    var competitionId: String? = null,
    var areaId: String? = null,
    var seasonId: String? = null,
    var title: String? = null,
    var shortTitle: String? = null,
    var dateTime: String? = null,
    var teamAId: String? = null,
    var teamAName: String? = null,
    var teamBId: String? = null,
    var teamBName: String? = null,
    var teamAColor1: String? = null,
    var teamAColor2: String? = null,
    var teamBColor1: String? = null,
    var teamBColor2: String? = null,
    var venue: String? = null,
    var attendance: Int? = null,
    var weatherCondition: String? = null,
    var weatherConditionId: Int? = null,
    var temperature: Int? = null,
    var referees: List<String>? = null,
    var tmoReferee: String? = null,
    var tvChannels: String? = null,
    var videoUrl: String? = null,
    var videoTitle: String? = null,
    var aggr: RugbyAggr? = null,
    var matchInfoAd: MatchInfoAd? = null,
    var brackets: TournamentBracketData? = null,
    var headerImages: List<HeaderImage>? = null
)

package com.evtedor.livescores.data.entities.rugby.match.headToHead

/**
 * Head to head: h2h holds each team's last matches (form) and, last, the matches between the two
 * teams. teamASeries/teamBSeries are the form results, 1 won, 2 drawn, else lost.
 */
class RugbyHeadToHead(
    var h2h: List<H2h>? = null,
    var teamASeries: List<Int>? = null,
    var teamBSeries: List<Int>? = null,
    var winCode: String? = null,
    var winColor: String? = null,
    var lostCode: String? = null,
    var lostColor: String? = null,
    var drawnCode: String? = null,
    var drawnColor: String? = null
)

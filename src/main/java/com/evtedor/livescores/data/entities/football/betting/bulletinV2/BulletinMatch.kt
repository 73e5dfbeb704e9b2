package com.evtedor.livescores.data.entities.football.betting.bulletinV2

import com.evtedor.livescores.presentation.match.BulletinSportType
import com.evtedor.livescores.presentation.match.SportFilter

/**
 * A match of the bulletin with its markets. Scores, clock and periods are updated in place from the live
 * feed; isFavored, liveTabSportType and the sport filter/type and time of a tapped match are set by the screen.
 */
class BulletinMatch(
    val id: Int? = null,
    val uuid: String? = null,
    val mid: String = "",
    val teamA: String? = null,
    val teamB: String? = null,
    var matchTime: String? = null,
    var status: Int? = null,
    var period: Int? = null,
    var bPeriod: String? = null,
    var tennisPeriod: String? = null,
    var tennisStatus: String? = null,
    var minute: Int? = null,
    var minuteExtraValue: Int? = null,
    var second: Int? = null,
    var ftA: Int? = null,
    var ftB: Int? = null,
    var setA: Int? = null,
    var setB: Int? = null,
    var sportType: BulletinSportType? = null,
    var sportFilter: SportFilter? = null,
    var liveTabSportType: BulletinSportType? = null,
    var isFavored: Boolean? = null,
    val markets: List<BulletinMatchMarket>? = null
)

/** A market of a match: its bulletin code, minimum number of bets (mbs) and odds per bookmaker. */
class BulletinMatchMarket(
    val id: Int? = null,
    val code: String? = null,
    val mbs: Int? = null,
    val outcomes: List<BulletinMatchMarketOutcome>? = null
)

/** One bookmaker's odds for a market. */
class BulletinMatchMarketOutcome(
    val bettingPartner: Int? = null,
    val bettingPartnerBonus: Boolean? = null,
    val bettingList: List<BulletinMatchMarketOutcomeDetail>? = null
)

/** One odd; link holds the bookmaker link's key followed by the values put in its placeholders. */
class BulletinMatchMarketOutcomeDetail(
    val name: String? = null,
    val value: String? = null,
    val highlight: Boolean? = null,
    val link: List<String>? = null
)

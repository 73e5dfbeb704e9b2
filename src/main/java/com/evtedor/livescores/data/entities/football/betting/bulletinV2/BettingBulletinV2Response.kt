package com.evtedor.livescores.data.entities.football.betting.bulletinV2

/**
 * The betting bulletin of one day: competitions with their matches per sport, the markets offered as
 * tabs, the bookmaker links (keyed by the first token of an odd's link) and logos, and the bulletin's colours.
 */
class BettingBulletinV2Response(
    val soccer: List<BulletinItem>? = null,
    val basketball: List<BulletinItem>? = null,
    val tennis: List<BulletinItem>? = null,
    val volleyball: List<BulletinItem>? = null,
    val markets: List<BulletinMarket>? = null,
    val links: Map<String, String>? = null,
    val imageLinks: Map<String, String>? = null,
    val titleBgc: String? = null,
    val titleTc: String? = null,
    val bodyBgc: String? = null,
    val bodyTc: String? = null,
    val mbc1Color: String? = null,
    val mbc2Color: String? = null,
    val mbc3Color: String? = null,
    val mbc4Color: String? = null,
    val mbc5Color: String? = null,
    val highlightC: String? = null
)

/** One competition of the bulletin and its matches. */
class BulletinItem(
    val areaId: String?,
    val title: String?,
    val cId: String?,
    val cUuid: String?,
    val cMidId: String?,
    val time: String?,
    val matches: List<BulletinMatch>?
)

/** A market offered as a tab of the bulletin. */
class BulletinMarket(val id: Int, val name: String?)

/** The LIVE page's tabs: one per sport and all of them; the values are the tabs' ids. */
enum class BulletinLiveTabMarkets(val value: Int) {
    ALL(9500),
    FOOTBALL(9501),
    BASKETBALL(9502),
    TENNIS(9503),
    VOLLEYBALL(9504)
}

/** Status codes of a bulletin match (see [com.evtedor.livescores.utils.BulletinMatch.Status]). */
object BulletinMatchStatus {
    @JvmStatic
    fun isLive(status: Int): Boolean = status == com.evtedor.livescores.utils.BulletinMatch.Status.PLAYING.value
}

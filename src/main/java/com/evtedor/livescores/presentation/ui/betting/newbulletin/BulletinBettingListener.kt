/*
 * Gives the bulletin rows what they need from their screen: read-only theme colours, two
 * string-keyed link maps and the selected market id. It also offers callbacks for market taps with
 * or without match details, match taps, favourite toggles and the hash of the last expanded row.
 */
package com.evtedor.livescores.presentation.ui.betting.newbulletin

import com.evtedor.livescores.data.entities.football.betting.bulletin.Odd
import com.evtedor.livescores.data.entities.football.betting.bulletinV2.BulletinMatch
import com.evtedor.livescores.data.entities.shared.bettingV3.BettingColors

/** What the betting bulletin's rows ask of their screen: clicks, and the partner's links and colours. */
interface BulletinBettingListener {
    val bettingTheme: BettingColors?
    val bettingImageLinksMap: Map<String, String>?
    val bettingLinksMap: Map<String, String>?
    val selectedMarketId: Int?

    fun onBettingMarketClicked(url: String?)
    fun onBettingMarketClicked(marketId: String?, selectionType: String?, match: BulletinMatch?, odd: Odd?, url: String?)
    fun updateLastExpandPosition(hash: String?)
    fun onMatchClick(match: BulletinMatch?)
    fun onMatchFavoriteChanged(match: BulletinMatch?)
}

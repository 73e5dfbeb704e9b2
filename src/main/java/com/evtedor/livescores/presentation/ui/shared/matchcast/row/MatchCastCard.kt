package com.evtedor.livescores.presentation.ui.shared.matchcast.row

import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.presentation.ui.DisplayableItem

/**
 * The matchcast player card: the widget page at [url] (null for an audio-only card), its video and
 * audio ad units and VAST tag, for the match given as [match] (football, basketball or volleyball).
 */
class MatchCastCard(
    aspectRatio: Float,
    @JvmField val url: String?,
    dfpCsbBanner: String?,
    match: Any?,
    dfpCsbLogo: String?,
    val isTestAdEnabled: Boolean,
    val isHasBettingApp: Boolean,
    audioAdEnabled: String?,
    val adTag: String?
) : DisplayableItem {
    @JvmField val ratio = aspectRatio
    @JvmField val adUnitId = dfpCsbBanner
    @JvmField val audioAdUnitId = audioAdEnabled
    @JvmField val matchContent = match as? MatchContent
    @JvmField val basketMatchContent = match as? BasketMatchContent
    val csbLogo = dfpCsbLogo
}

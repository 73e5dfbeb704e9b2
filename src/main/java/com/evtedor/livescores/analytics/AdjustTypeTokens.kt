/*
 * Builds the fixed table that pairs each app-level Adjust event class with the string resource
 * holding its Adjust event token. AdjustSenderImplementation resolves events against this table
 * before tracking them.
 */
package com.evtedor.livescores.analytics

import com.activaweb.matchendirect.R
import com.evtedor.framework.analytics.adjust.AdjustEvent
import com.evtedor.framework.analytics.adjust.event.CotesOddClickAdjustEvent
import com.evtedor.framework.analytics.adjust.event.FavMatchAdjustEvent
import com.evtedor.framework.analytics.adjust.event.FavTeamAdjustEvent
import com.evtedor.framework.analytics.adjust.event.FootballMatchBettingAdjustEvent
import com.evtedor.framework.analytics.adjust.event.HomeCotesButtonClickAdjustEvent
import com.evtedor.framework.analytics.adjust.event.InterstitialSuccessAdjustEvent
import com.evtedor.framework.analytics.adjust.event.MackolikProPurchaseAdjustEvent
import com.evtedor.framework.analytics.adjust.event.MatchCotesOddClickAdjustEvent
import com.evtedor.framework.analytics.adjust.event.MatchResultBettingAdjustEvent
import com.evtedor.framework.analytics.adjust.event.TennisMatchDetailsAdjustEvent
import kotlin.reflect.KClass

object AdjustTypeTokens {
    /**
     * Returns a new read-only map on every call. An event class left out of the map is never sent,
     * because the sender skips classes it cannot find. Keys must be the concrete event classes,
     * since the sender matches on the runtime class.
     */
    fun build(): Map<KClass<out AdjustEvent>, Int> {
        // mapOf keeps the last pair when a key repeats, so listing a class twice would silently
        // replace its earlier resource ID.
        return mapOf<KClass<out AdjustEvent>, Int>(
            CotesOddClickAdjustEvent::class to R.string.adjust_cotes_odd_click,
            FavMatchAdjustEvent::class to R.string.adjust_fav_match,
            FavTeamAdjustEvent::class to R.string.adjust_fav_team,
            FootballMatchBettingAdjustEvent::class to R.string.adjust_football_match_betting,
            HomeCotesButtonClickAdjustEvent::class to R.string.adjust_home_cotes_button_click,
            InterstitialSuccessAdjustEvent::class to R.string.adjust_interstitial_success,
            MatchCotesOddClickAdjustEvent::class to R.string.adjust_match_cotes_odd_click,
            MatchResultBettingAdjustEvent::class to R.string.adjust_match_result_betting,
            TennisMatchDetailsAdjustEvent::class to R.string.adjust_tennis_match_detail,

            MackolikProPurchaseAdjustEvent::class to R.string.adjust_pro_purchase
        )
    }
}

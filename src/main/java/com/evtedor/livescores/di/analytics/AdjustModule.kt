/*
 * Builds one app-wide AdjustSender from the Context and a map that pairs each event class with the
 * string resource id of its Adjust token.
 */
package com.evtedor.livescores.di.analytics

import android.content.Context
import com.activaweb.matchendirect.R
import com.evtedor.framework.analytics.adjust.AdjustSender
import com.evtedor.framework.analytics.adjust.event.*
import com.evtedor.livescores.analytics.AdjustSenderImplementation
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/** Each Adjust event with the string resource that holds its token. */
@Module
@InstallIn(SingletonComponent::class)
object AdjustModule {
    /**
     * Ten event classes are mapped here, and a new event is paired with its token by adding its
     * class and resource id. With mapOf, a repeated key keeps only its last value, so each class
     * must appear once. The map is built only once because the sender is a singleton.
     */
    @Provides
    @Singleton
    fun provideAdjust(context: Context): AdjustSender = AdjustSenderImplementation(context, mapOf(
        CotesOddClickAdjustEvent::class to R.string.adjust_cotes_odd_click,
        FavMatchAdjustEvent::class to R.string.adjust_fav_match,
        FavTeamAdjustEvent::class to R.string.adjust_fav_team,
        FootballMatchBettingAdjustEvent::class to R.string.adjust_football_match_betting,
        HomeCotesButtonClickAdjustEvent::class to R.string.adjust_home_cotes_button_click,
        InterstitialSuccessAdjustEvent::class to R.string.adjust_interstitial_success,
        MatchCotesOddClickAdjustEvent::class to R.string.adjust_match_cotes_odd_click,
        MatchResultBettingAdjustEvent::class to R.string.adjust_match_result_betting,
        MackolikProPurchaseAdjustEvent::class to R.string.adjust_pro_purchase,
        TennisMatchDetailsAdjustEvent::class to R.string.adjust_tennis_match_detail))
}

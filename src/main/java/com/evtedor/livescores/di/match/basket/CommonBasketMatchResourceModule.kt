/*
 * Feeds the shared fragment-class-to-title map with localized tab titles for eight basketball
 * match fragments, mostly through one fixed LanguageHelper key each. Only the betting tab chooses
 * its key from the device's real country through LocaleHelper, using the same rule as the football
 * betting tabs. Some keys differ from their football counterparts, such as statistics_lower and
 * predictor_lower.
 */
package com.evtedor.livescores.di.match.basket

import com.evtedor.commenting.view.tab.BasketballCommentsTabFragment
import com.evtedor.livescores.di.FragmentKey
import com.evtedor.livescores.presentation.ui.basketball.match.betting.BasketMatchBettingFragment
import com.evtedor.livescores.presentation.ui.basketball.match.commentaries.BasketMatchCommentariesFragment
import com.evtedor.livescores.presentation.ui.basketball.match.detail.BasketMatchDetailFragment
import com.evtedor.livescores.presentation.ui.basketball.match.headtohead.BasketMatchHeadToHeadFragment
import com.evtedor.livescores.presentation.ui.basketball.match.prediction.BasketMatchPredictionFragment
import com.evtedor.livescores.presentation.ui.basketball.match.stats.BasketMatchStatsFragment
import com.evtedor.livescores.presentation.ui.basketball.match.tables.BasketMatchTablesFragment
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import android.content.res.Resources
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper

@Module
@InstallIn(SingletonComponent::class)
class CommonBasketMatchResourceModule {

    @Provides
    @IntoMap
    @FragmentKey(BasketMatchDetailFragment::class)
    fun provideBasketMatchSummaryMapping(resources: Resources,languageHelper: LanguageHelper): String {
        return languageHelper.getStrKey("key_events_lower")
    }

    @Provides
    @IntoMap
    @FragmentKey(BasketMatchStatsFragment::class)
    fun provideBasketMatchStatsMapping(resources: Resources,languageHelper: LanguageHelper): String {
        return languageHelper.getStrKey("statistics_lower")
    }

    @Provides
    @IntoMap
    @FragmentKey(BasketMatchCommentariesFragment::class)
    fun provideBasketCommentaryMapping(resources: Resources,languageHelper: LanguageHelper): String {
        return languageHelper.getStrKey("commentary_lower")
    }

    @Provides
    @IntoMap
    @FragmentKey(BasketMatchHeadToHeadFragment::class)
    fun provideBasketMatchH2HMapping(resources: Resources,languageHelper: LanguageHelper): String {
        return languageHelper.getStrKey("head_to_head_lower")
    }

    @Provides
    @IntoMap
    @FragmentKey(BasketMatchTablesFragment::class)
    fun provideBasketMatchTablesMapping(resources: Resources,languageHelper: LanguageHelper): String {
        // Uses table_lower rather than the table_live_lower key of the football table tab.
        return languageHelper.getStrKey("table_lower")
    }

    @Provides
    @IntoMap
    @FragmentKey(BasketMatchBettingFragment::class)
    fun provideBasketMatchBettingMapping(resources: Resources,localeHelper: LocaleHelper,languageHelper: LanguageHelper): String {
        // The comparison is exact and case-sensitive: a country of "de" yields odds_de, and
        // anything else, such as "tr" or "DE", yields iddaa.
        return if(localeHelper.getRealCountry().equals("de")) languageHelper.getStrKey("odds_de") else languageHelper.getStrKey("iddaa")
    }

    @Provides
    @IntoMap
    @FragmentKey(BasketMatchPredictionFragment::class)
    fun provideBasketMatchPredictionFragmentMapping(resources: Resources,languageHelper: LanguageHelper): String {
        return languageHelper.getStrKey("predictor_lower")
    }

    @Provides
    @IntoMap
    @FragmentKey(BasketballCommentsTabFragment::class)
    fun provideMatchCommentsTabMapping(resources: Resources,languageHelper: LanguageHelper): String {
        return languageHelper.getStrKey("forum")
    }

}

package com.evtedor.livescores.di.match.basket

import android.content.res.Resources
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper

/**
 * Localized tab titles for basketball match pages, looked up by key through LanguageHelper.
 */
class CommonBasketMatchResourceModule {

    fun provideBasketMatchSummaryMapping(resources: Resources,languageHelper: LanguageHelper): String? {
        return languageHelper.getStrKey("key_events_lower")
    }

    fun provideBasketMatchStatsMapping(resources: Resources,languageHelper: LanguageHelper): String? {
        // This uses "statistics_lower", while the match module's stats tab uses "stats_lower".
        return languageHelper.getStrKey("statistics_lower")
    }

    fun provideBasketCommentaryMapping(resources: Resources,languageHelper: LanguageHelper): String? {
        return languageHelper.getStrKey("commentary_lower")
    }

    fun provideBasketMatchH2HMapping(resources: Resources,languageHelper: LanguageHelper): String? {
        return languageHelper.getStrKey("head_to_head_lower")
    }

    fun provideBasketMatchTablesMapping(resources: Resources,languageHelper: LanguageHelper): String? {
        // This uses "table_lower", while the match module's table tab uses "table_live_lower".
        return languageHelper.getStrKey("table_lower")
    }

    fun provideBasketMatchBettingMapping(resources: Resources,localeHelper: LocaleHelper,languageHelper: LanguageHelper): String? {
        // This uses the same country rule as the match betting tab: only an exact "de" gets
        // "odds_de".
        return if(localeHelper.getRealCountry().equals("de")) languageHelper.getStrKey("odds_de") else languageHelper.getStrKey("iddaa")
    }

    fun provideBasketMatchPredictionFragmentMapping(resources: Resources,languageHelper: LanguageHelper): String? {
        return languageHelper.getStrKey("predictor_lower")
    }

    fun provideMatchCommentsTabMapping(resources: Resources,languageHelper: LanguageHelper): String? {
        return languageHelper.getStrKey("forum")
    }

}

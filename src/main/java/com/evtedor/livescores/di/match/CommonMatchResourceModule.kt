package com.evtedor.livescores.di.match

import android.content.res.Resources
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper

/**
 * Supplies localized match tab titles, each looked up by key through LanguageHelper.
 */
class CommonMatchResourceModule {

    /**
     * These titles are declared nullable, unlike the competition titles, so callers must handle a
     * null title.
     */
    fun provideMatchHeadToHeadMapping(resources: Resources, languageHelper: LanguageHelper): String? {
        return languageHelper.getStrKey("head_to_head_lower")
    }
    fun provideMatchCommentariesMapping(resources: Resources, languageHelper: LanguageHelper): String? {
        return languageHelper.getStrKey("commentary_lower")
    }
    fun provideMatchTableMapping(resources: Resources, languageHelper: LanguageHelper): String? {
        return languageHelper.getStrKey("table_live_lower")
    }
    fun provideMatchLineUpMapping(resources: Resources, languageHelper: LanguageHelper): String? {
        return languageHelper.getStrKey("line_ups_lower")
    }
    fun provideMatchStatsMapping(resources: Resources, languageHelper: LanguageHelper): String? {
        return languageHelper.getStrKey("stats_lower")
    }
    fun provideMatchVideosMapping(resources: Resources, languageHelper: LanguageHelper): String? {
        return languageHelper.getStrKey("video")
    }
    fun provideMatchBettingMapping(resources: Resources, localeHelper: LocaleHelper, languageHelper: LanguageHelper): String? {
        // Only the exact country "de" gets "odds_de"; every other value gets "iddaa". The equals
        // check is case-sensitive, so "DE" also gets "iddaa".
        return if (localeHelper.getRealCountry().equals("de")) languageHelper.getStrKey("odds_de") else languageHelper.getStrKey("iddaa")
    }
    fun provideMatchOtherBettingMapping(resources: Resources, localeHelper: LocaleHelper, languageHelper: LanguageHelper): String? {
        // This follows the same rule as the betting tab, so both betting titles always match.
        return if (localeHelper.getRealCountry().equals("de")) languageHelper.getStrKey("odds_de") else languageHelper.getStrKey("iddaa")
    }
    fun provideMatchSummaryMapping(resources: Resources, languageHelper: LanguageHelper): String? {
        return languageHelper.getStrKey("key_events_lower")
    }
    fun provideMatchCommentsTabMapping(resources: Resources, languageHelper: LanguageHelper): String? {
        return languageHelper.getStrKey("forum")
    }
    fun provideMatchPredictionTabMapping(resources: Resources, languageHelper: LanguageHelper): String? {
        return languageHelper.getStrKey("prediction")
    }

    fun provideMatchAtmosphereMapping(resources: Resources, languageHelper: LanguageHelper): String? {
        return languageHelper.getStrKey("atmosphere_tab")
    }

}

package com.evtedor.livescores.di.match.rugby

import android.content.res.Resources
import com.evtedor.livescores.preferences.language.LanguageHelper
import dagger.Provides

/**
 * Maps each rugby match tab to its localized title. The providers are unscoped, so LanguageHelper
 * resolves the key again on every injection.
 */
class CommonRugbyMatchResourceModule {

    @Provides fun provideRugbyMatchSummaryMapping(resources : Resources, languageHelper: LanguageHelper) =
            languageHelper.getStrKey("key_events_lower")

    @Provides
    fun provideRugbyMatchLineUpFragment(resources : Resources, languageHelper: LanguageHelper) =
            languageHelper.getStrKey("line_ups_lower")


    @Provides
    fun provideRugbyMatchStatsMapping(resources : Resources, languageHelper: LanguageHelper) =
            languageHelper.getStrKey("stats_lower")


    /**
     * The head-to-head title uses the same key as the tennis and volleyball match modules.
     */
    @Provides
    fun provideVolleyballMatchH2HMapping(resources : Resources, languageHelper: LanguageHelper) =
            languageHelper.getStrKey("head_to_head_lower")

    /**
     * The betting tab always uses the "iddaa" key here, whatever the country.
     */
    @Provides
    fun provideRugbyMatchBettingMapping(resources : Resources, languageHelper: LanguageHelper) =
            languageHelper.getStrKey("iddaa")

    @Provides
    fun provideRugbyTableMatchMapping(resources : Resources, languageHelper: LanguageHelper) =
            languageHelper.getStrKey("table")

    @Provides
    fun provideRugbyMatchPredictionMapping(resources : Resources, languageHelper: LanguageHelper) =
            languageHelper.getStrKey("prediction")

    @Provides fun  provideRugbyMatchCommentariesMapping(resources : Resources, languageHelper: LanguageHelper) =
            languageHelper.getStrKey("commentary_lower")

    @Provides fun provideRugbyCommentsMapping(resources : Resources, languageHelper: LanguageHelper) =
            languageHelper.getStrKey("forum")

}

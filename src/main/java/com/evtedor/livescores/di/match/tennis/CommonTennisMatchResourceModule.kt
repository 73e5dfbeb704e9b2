package com.evtedor.livescores.di.match.tennis

import android.content.res.Resources
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import dagger.Provides

/**
 * Tennis match tab titles, looked up through LanguageHelper each time Dagger injects one.
 */
class CommonTennisMatchResourceModule {

    @Provides fun provideTennisMatchSummaryMapping(resources : Resources, languageHelper: LanguageHelper) =
            languageHelper.getStrKey("key_events_lower")

    @Provides fun provideTennisMatchH2HMapping(resources : Resources, languageHelper: LanguageHelper) =
        languageHelper.getStrKey("head_to_head_lower")

    /**
     * Only a realCountry exactly equal to "de" selects "odds_de". The comparison is
     * case-sensitive, and any other value, null included, falls back to "iddaa".
     */
    @Provides fun provideTennisMatchBettingMapping(resources : Resources, localeHelper: LocaleHelper, languageHelper: LanguageHelper) =
            languageHelper.getStrKey(
                    if(localeHelper.realCountry == "de") "odds_de"
                    else "iddaa"
            )

    @Provides fun provideTennisMatchPredictionFragmentMapping(resources : Resources, languageHelper: LanguageHelper) =
            languageHelper.getStrKey("predictor_lower")

    @Provides fun provideMatchCommentsTabMapping(resources : Resources, languageHelper: LanguageHelper) =
            languageHelper.getStrKey("forum")

}

/*
 * Gives each tennis match tab fragment its label by adding the value of LanguageHelper.getStrKey
 * to the Dagger map keyed by the @FragmentKey class. Four providers use a fixed key. The betting
 * provider picks its key from the country that LocaleHelper reports, so that one label can differ
 * by region.
 */
package com.evtedor.livescores.di.match.tennis

import com.evtedor.commenting.view.tab.TennisCommentsTabFragment
import com.evtedor.livescores.di.FragmentKey
import com.evtedor.livescores.presentation.ui.tennis.match.betting.TennisMatchBettingFragment
import com.evtedor.livescores.presentation.ui.tennis.match.detail.TennisMatchDetailFragment
import com.evtedor.livescores.presentation.ui.tennis.match.headtohead.TennisMatchHeadToHeadFragment
import com.evtedor.livescores.presentation.ui.tennis.match.prediction.TennisMatchPredictionFragment
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import android.content.res.Resources
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import dagger.Provides

@Module
@InstallIn(SingletonComponent::class)
class CommonTennisMatchResourceModule {

    /**
     * No return type is declared, so the value type is whatever getStrKey returns. It must stay
     * String, as the other modules declare, for these entries to join the same map.
     */
    @Provides @IntoMap @FragmentKey(TennisMatchDetailFragment::class) fun provideTennisMatchSummaryMapping(resources : Resources, languageHelper: LanguageHelper) =
            languageHelper.getStrKey("key_events_lower")

    @Provides @IntoMap @FragmentKey(TennisMatchHeadToHeadFragment::class) fun provideTennisMatchH2HMapping(resources : Resources, languageHelper: LanguageHelper) =
        languageHelper.getStrKey("head_to_head_lower")

    /**
     * The country test is an exact, case-sensitive match: realCountry "de" selects "odds_de",
     * while "tr", "DE" or any other value falls through to "iddaa". The provider is unscoped, so
     * the test runs each time the map is provided, not once at startup.
     */
    @Provides @IntoMap @FragmentKey(TennisMatchBettingFragment::class) fun provideTennisMatchBettingMapping(resources : Resources, localeHelper: LocaleHelper, languageHelper: LanguageHelper) =
            languageHelper.getStrKey(
                    if(localeHelper.realCountry == "de") "odds_de"
                    else "iddaa"
            )

    @Provides @IntoMap @FragmentKey(TennisMatchPredictionFragment::class) fun provideTennisMatchPredictionFragmentMapping(resources : Resources, languageHelper: LanguageHelper) =
            languageHelper.getStrKey("predictor_lower")

    @Provides @IntoMap @FragmentKey(TennisCommentsTabFragment::class) fun provideMatchCommentsTabMapping(resources : Resources, languageHelper: LanguageHelper) =
            languageHelper.getStrKey("forum")

}

/*
 * Copies a LanguageHelper from its Provider into the languageHelper field of a
 * MatchPredictorBettingOddsWidgetV2. injectMembers asks the provider for a value on each call and
 * hands it to the static injectLanguageHelper. Other code can also call injectLanguageHelper
 * directly with a value it already holds.
 */
package com.evtedor.livescores.presentation.views.widget.predictor;

import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MatchPredictorBettingOddsWidgetV2_MembersInjector implements MembersInjector<MatchPredictorBettingOddsWidgetV2> {
    private final Provider<LanguageHelper> languageHelperProvider;

    public MatchPredictorBettingOddsWidgetV2_MembersInjector(Provider<LanguageHelper> languageHelperProvider) {
        this.languageHelperProvider = languageHelperProvider;
    }

    @Override
    public void injectMembers(MatchPredictorBettingOddsWidgetV2 instance) {
        injectLanguageHelper(instance, languageHelperProvider.get());
    }

    public static void injectLanguageHelper(MatchPredictorBettingOddsWidgetV2 instance, LanguageHelper languageHelper) {
        instance.languageHelper = languageHelper;
    }
}

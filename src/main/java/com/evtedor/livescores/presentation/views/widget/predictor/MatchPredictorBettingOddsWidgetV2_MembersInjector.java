package com.evtedor.livescores.presentation.views.widget.predictor;

import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.MembersInjector;

public final class MatchPredictorBettingOddsWidgetV2_MembersInjector implements MembersInjector<MatchPredictorBettingOddsWidgetV2> {

    /**
     * Assigns the field directly, so languageHelper must not be private and must stay visible from
     * this package.
     */
    public static void injectLanguageHelper(MatchPredictorBettingOddsWidgetV2 instance, LanguageHelper languageHelper) {
        instance.languageHelper = languageHelper;
    }
}

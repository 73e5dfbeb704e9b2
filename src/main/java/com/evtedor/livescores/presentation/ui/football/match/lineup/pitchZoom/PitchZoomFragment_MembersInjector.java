/*
 * Fills the language helper field of a pitch zoom fragment through Dagger's MembersInjector
 * contract: injectMembers asks the stored provider for a value and hands it to the static setter,
 * which writes straight into the fragment's field.
 */
package com.evtedor.livescores.presentation.ui.football.match.lineup.pitchZoom;

import com.evtedor.livescores.preferences.language.LanguageHelper;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PitchZoomFragment_MembersInjector implements MembersInjector<PitchZoomFragment> {
    private final Provider<LanguageHelper> languageHelperProvider;

    public PitchZoomFragment_MembersInjector(Provider<LanguageHelper> languageHelperProvider) {
        this.languageHelperProvider = languageHelperProvider;
    }

    @Override
    public void injectMembers(PitchZoomFragment instance) {
        injectLanguageHelper(instance, languageHelperProvider.get());
    }

    public static void injectLanguageHelper(PitchZoomFragment instance, LanguageHelper languageHelper) {
        instance.languageHelper = languageHelper;
    }
}

/*
 * A Dagger members injector that fills the languageHelper and appConfigProvider fields of
 * CustomCalendarFragment. create wraps the two providers. injectMembers takes one instance from
 * each provider per call and assigns it through the static helpers, which can also be called
 * directly. The fields are assigned directly, so they must be visible from this package.
 */
package com.evtedor.livescores.presentation.ui.shared.calendar;

import com.evtedor.livescores.application.AppConfigProvider;
import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomCalendarFragment_MembersInjector implements MembersInjector<CustomCalendarFragment> {
    private final Provider<LanguageHelper> languageHelperProvider;
    private final Provider<AppConfigProvider> appConfigProvider;

    /**
     * Private, so instances come only from create.
     */
    private CustomCalendarFragment_MembersInjector(Provider<LanguageHelper> languageHelperProvider,
            Provider<AppConfigProvider> appConfigProvider) {
        this.languageHelperProvider = languageHelperProvider;
        this.appConfigProvider = appConfigProvider;
    }

    public static MembersInjector<CustomCalendarFragment> create(Provider<LanguageHelper> languageHelperProvider,
            Provider<AppConfigProvider> appConfigProvider) {

        return new CustomCalendarFragment_MembersInjector(languageHelperProvider, appConfigProvider);
    }

    @Override
    public void injectMembers(CustomCalendarFragment instance) {
        // get is called on every injection, so the binding's scope decides whether fragments share
        // the same instances.
        injectLanguageHelper(instance, languageHelperProvider.get());
        injectAppConfigProvider(instance, appConfigProvider.get());
    }

    public static void injectLanguageHelper(CustomCalendarFragment instance, LanguageHelper languageHelper) {
        instance.languageHelper = languageHelper;
    }

    public static void injectAppConfigProvider(CustomCalendarFragment instance, AppConfigProvider appConfigProvider) {
        instance.appConfigProvider = appConfigProvider;
    }
}

/*
 * Populates the three injected fields of an InnovationListFragment. The constructor stores one
 * Provider per dependency. Each injectMembers call asks every Provider for a value and passes it
 * to a static setter, which assigns the fragment's field directly, so those fields must be visible
 * from this package. The static setters can also be called on their own to set a single field.
 */
package com.evtedor.livescores.presentation.ui.innovation;

import com.evtedor.framework.analytics.innovation.InnovationAnalyticsLoggerFacade;
import com.evtedor.livescores.AppVariants;
import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * A {@link dagger.MembersInjector} for {@link InnovationListFragment}
 */
public final class InnovationListFragment_MembersInjector implements MembersInjector<InnovationListFragment> {
    private final Provider<AppVariants> appVariantsProvider;

    private final Provider<LanguageHelper> languageHelperProvider;

    private final Provider<InnovationAnalyticsLoggerFacade> innovationAnalyticsLoggerFacadeProvider;

    public InnovationListFragment_MembersInjector(Provider<AppVariants> appVariantsProvider,
            Provider<LanguageHelper> languageHelperProvider,
            Provider<InnovationAnalyticsLoggerFacade> innovationAnalyticsLoggerFacadeProvider) {
        this.appVariantsProvider = appVariantsProvider;
        this.languageHelperProvider = languageHelperProvider;
        this.innovationAnalyticsLoggerFacadeProvider = innovationAnalyticsLoggerFacadeProvider;
    }

    /**
     * Resolves the providers in a fixed order, app variants first and analytics facade last.
     * Calling it again re-reads all three providers and overwrites the fields.
     */
    @Override
    public void injectMembers(InnovationListFragment instance) {
        injectAppVariants(instance, appVariantsProvider.get());
        injectLanguageHelper(instance, languageHelperProvider.get());
        injectInnovationAnalyticsLoggerFacade(instance, innovationAnalyticsLoggerFacadeProvider.get());
    }
    /**
     * Plain field assignment with no null check, so a null argument is stored as given.
     */
    public static void injectLanguageHelper(InnovationListFragment instance, LanguageHelper languageHelper) {
        instance.languageHelper = languageHelper;
    }

    public static void injectInnovationAnalyticsLoggerFacade(InnovationListFragment instance, InnovationAnalyticsLoggerFacade innovationAnalyticsLoggerFacade) {
        instance.innovationAnalyticsLoggerFacade = innovationAnalyticsLoggerFacade;
    }

    public static void injectAppVariants(InnovationListFragment instance, AppVariants appVariants) {
        instance.appVariants = appVariants;
    }
}

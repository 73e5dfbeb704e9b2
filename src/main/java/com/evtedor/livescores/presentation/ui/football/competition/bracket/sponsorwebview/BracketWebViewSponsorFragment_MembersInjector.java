/*
 * Injects five dependencies into a BracketWebViewSponsorFragment. create() and the constructor
 * both just store the providers. injectMembers then fetches one value from each provider and
 * passes it to the matching static method, which assigns it to the fragment's field. Because the
 * fields are written directly, none of them can be private in the fragment.
 */
package com.evtedor.livescores.presentation.ui.football.competition.bracket.sponsorwebview;

import com.evtedor.livescores.AppVariants;
import com.evtedor.livescores.preferences.AppDataManager;
import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.explore.BackBehaviourProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BracketWebViewSponsorFragment_MembersInjector implements MembersInjector<BracketWebViewSponsorFragment> {
    /**
     * This is a Provider of a BackBehaviourProvider, hence the doubled name. Its value goes into
     * the backBehaviourProvider field.
     */
    private final Provider<BackBehaviourProvider> backBehaviourProviderProvider;

    private final Provider<AppVariants> appVariantsProvider;

    private final Provider<LanguageHelper> languageHelperProvider;

    private final Provider<ConfigHelper> configHelperProvider;

    /**
     * It is named after the dataManager field it fills, while its value type is AppDataManager.
     */
    private final Provider<AppDataManager> dataManagerProvider;

    public BracketWebViewSponsorFragment_MembersInjector(Provider<BackBehaviourProvider> backBehaviourProviderProvider,
                                                         Provider<AppVariants> appVariantsProvider,
                                                         Provider<LanguageHelper> languageHelperProvider,
                                                         Provider<ConfigHelper> configHelperProvider,
                                                         Provider<AppDataManager> dataManagerProvider) {
        this.backBehaviourProviderProvider = backBehaviourProviderProvider;
        this.appVariantsProvider = appVariantsProvider;
        this.languageHelperProvider = languageHelperProvider;
        this.configHelperProvider = configHelperProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    /**
     * This static entry point does the same as calling the constructor and adds no checks. A null
     * provider is accepted here and fails only when injectMembers calls get() on it.
     */
    public static MembersInjector<BracketWebViewSponsorFragment> create(
            Provider<BackBehaviourProvider> backBehaviourProviderProvider,
            Provider<AppVariants> appVariantsProvider,
            Provider<LanguageHelper> languageHelperProvider,
            Provider<ConfigHelper> configHelperProvider,
            Provider<AppDataManager> dataManagerProvider) {
        return new BracketWebViewSponsorFragment_MembersInjector(backBehaviourProviderProvider, appVariantsProvider,
                languageHelperProvider, configHelperProvider, dataManagerProvider);
    }

    /**
     * Values are fetched in this order: back behaviour, app variants, language, config, then data
     * manager. An exception from one provider leaves every later field unset. Each call asks the
     * providers again, and whether they return shared or new objects depends on their bindings.
     */
    @Override
    public void injectMembers(BracketWebViewSponsorFragment instance) {
        injectBackBehaviourProvider(instance, backBehaviourProviderProvider.get());
        injectAppVariants(instance, appVariantsProvider.get());
        injectLanguageHelper(instance, languageHelperProvider.get());
        injectConfigHelper(instance, configHelperProvider.get());
        injectDataManager(instance, dataManagerProvider.get());
    }

    public static void injectBackBehaviourProvider(BracketWebViewSponsorFragment instance,
                                                   BackBehaviourProvider backBehaviourProvider) {
        instance.backBehaviourProvider = backBehaviourProvider;
    }

    /**
     * This is a direct assignment with no null check. Calling it again replaces the earlier value.
     */
    public static void injectAppVariants(BracketWebViewSponsorFragment instance, AppVariants appVariants) {
        instance.appVariants = appVariants;
    }

    public static void injectLanguageHelper(BracketWebViewSponsorFragment instance,
                                            LanguageHelper languageHelper) {
        instance.languageHelper = languageHelper;
    }

    public static void injectConfigHelper(BracketWebViewSponsorFragment instance, ConfigHelper configHelper) {
        instance.configHelper = configHelper;
    }

    public static void injectDataManager(BracketWebViewSponsorFragment instance, AppDataManager dataManager) {
        instance.dataManager = dataManager;
    }
}

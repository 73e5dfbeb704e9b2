/*
 * Fills the three injected fields of TablesAreaFragment from the Providers passed to the
 * constructor.
 */
package com.evtedor.livescores.presentation.ui.football.tables.area;

import com.evtedor.framework.analytics.tables.TablesAnalyticsLogger;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.football.tables.TablesAreaAdapterFactory;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class TablesAreaFragment_MembersInjector implements MembersInjector<TablesAreaFragment> {
    private final Provider<TablesAreaAdapterFactory> adapterFactoryProvider;
    private final Provider<TablesAnalyticsLogger> tablesAnalyticsLoggerProvider;
    private final Provider<LanguageHelper> languageHelperProvider;

    public TablesAreaFragment_MembersInjector(Provider<TablesAreaAdapterFactory> adapterFactoryProvider,
            Provider<TablesAnalyticsLogger> tablesAnalyticsLoggerProvider,
            Provider<LanguageHelper> languageHelperProvider) {
        this.adapterFactoryProvider = adapterFactoryProvider;
        this.tablesAnalyticsLoggerProvider = tablesAnalyticsLoggerProvider;
        this.languageHelperProvider = languageHelperProvider;
    }

    /**
     * Gets one instance from each provider on every call, in field order, and assigns it directly
     * to the fragment. The target fields must stay non-private and in this package for these
     * assignments to compile.
     */
    @Override
    public void injectMembers(TablesAreaFragment instance) {
        injectAdapterFactory(instance, adapterFactoryProvider.get());
        injectTablesAnalyticsLogger(instance, tablesAnalyticsLoggerProvider.get());
        injectLanguageHelper(instance, languageHelperProvider.get());
    }

    /**
     * Static setters allow each field to be injected on its own, without going through
     * injectMembers.
     */
    public static void injectAdapterFactory(TablesAreaFragment instance,
            TablesAreaAdapterFactory adapterFactory) {
        instance.adapterFactory = adapterFactory;
    }

    public static void injectTablesAnalyticsLogger(TablesAreaFragment instance,
            TablesAnalyticsLogger tablesAnalyticsLogger) {
        instance.tablesAnalyticsLogger = tablesAnalyticsLogger;
    }

    public static void injectLanguageHelper(TablesAreaFragment instance,
            LanguageHelper languageHelper) {
        instance.languageHelper = languageHelper;
    }
}

/*
 * Populates ten injected fields of a MorePageFragment: its presenter, adapter factory, ad row
 * factory, preference and data helpers, language helper, app variants and three analytics loggers.
 * The constructor keeps one Provider per field. injectMembers then takes one value from every
 * Provider and hands it to the matching static setter, which writes straight into the fragment's
 * field. No setter reads another field, so the order only decides which Provider is consulted
 * first. The setters are public, so a single field can be set without the others.
 */
package com.evtedor.livescores.presentation.ui.more;

import com.evtedor.framework.analytics.events.EventsAnalyticsLogger;
import com.evtedor.framework.analytics.more.MorePageAnalyticsLogger;
import com.evtedor.livescores.AppVariants;
import com.evtedor.livescores.ads.factory.AdsBannerRowFactory;
import com.evtedor.livescores.analytics.AnalyticsLogger;
import com.evtedor.livescores.preferences.AppPreferencesHelper;
import com.evtedor.livescores.preferences.DataManager;
import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * A {@link dagger.MembersInjector} for {@link MorePageFragment}
 */
public final class MorePageFragment_MembersInjector implements MembersInjector<MorePageFragment> {

    /**
     * One Provider per injected field. All are final and set once in the constructor, so the set
     * of dependencies cannot change after construction.
     */
    private final Provider<AdsBannerRowFactory> adsBannerRowFactoryProvider;
    private final Provider<AppPreferencesHelper> appPreferencesHelperProvider;
    private final Provider<AnalyticsLogger> analyticsLoggerProvider;
    private final Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider;
    private final Provider<LanguageHelper> languageHelperProvider;
    private final Provider<MorePageContract.Presenter> presenterProvider;
    private final Provider<MorePageAdapterFactory> morePageAdapterFactoryProvider;
    private final Provider<AppVariants> appVariantsProvider;
    private final Provider<MorePageAnalyticsLogger> morePageAnalyticsLoggerProvider;
    private final Provider<DataManager> dataManagerProvider;

    /**
     * Parameter order matches both the field order and the order used by injectMembers. Each
     * argument is stored as given, without null checks.
     */
    public MorePageFragment_MembersInjector(Provider<AdsBannerRowFactory> adsBannerRowFactoryProvider,
            Provider<AppPreferencesHelper> appPreferencesHelperProvider,
            Provider<AnalyticsLogger> analyticsLoggerProvider,
            Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider,
            Provider<LanguageHelper> languageHelperProvider,
            Provider<MorePageContract.Presenter> presenterProvider,
            Provider<MorePageAdapterFactory> morePageAdapterFactoryProvider,
            Provider<AppVariants> appVariantsProvider,
            Provider<MorePageAnalyticsLogger> morePageAnalyticsLoggerProvider,
            Provider<DataManager> dataManagerProvider) {
        this.adsBannerRowFactoryProvider = adsBannerRowFactoryProvider;
        this.appPreferencesHelperProvider = appPreferencesHelperProvider;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        this.eventsAnalyticsLoggerProvider = eventsAnalyticsLoggerProvider;
        this.languageHelperProvider = languageHelperProvider;
        this.presenterProvider = presenterProvider;
        this.morePageAdapterFactoryProvider = morePageAdapterFactoryProvider;
        this.appVariantsProvider = appVariantsProvider;
        this.morePageAnalyticsLoggerProvider = morePageAnalyticsLoggerProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public void injectMembers(MorePageFragment instance) {
        injectAdsBannerRowFactory(instance, adsBannerRowFactoryProvider.get());
        injectAppPreferencesHelper(instance, appPreferencesHelperProvider.get());
        injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
        injectEventsAnalyticsLogger(instance, eventsAnalyticsLoggerProvider.get());
        injectLanguageHelper(instance, languageHelperProvider.get());
        // The presenter is injected after the loggers and helpers but before the adapter factory.
        // The fragment receives it typed as MorePageContract.Presenter.
        injectPresenter(instance, presenterProvider.get());
        injectMorePageAdapterFactory(instance, morePageAdapterFactoryProvider.get());
        injectAppVariants(instance, appVariantsProvider.get());
        injectMorePageAnalyticsLogger(instance, morePageAnalyticsLoggerProvider.get());
        injectDataManager(instance, dataManagerProvider.get());
    }

    /**
     * Each static setter below is a single field assignment that overwrites any earlier value,
     * null included.
     */
    public static void injectMorePageAdapterFactory(MorePageFragment instance, MorePageAdapterFactory morePageAdapterFactory) {
        instance.morePageAdapterFactory = morePageAdapterFactory;
    }

    public static void injectPresenter(MorePageFragment instance, MorePageContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectAdsBannerRowFactory(MorePageFragment instance, AdsBannerRowFactory adsBannerRowFactory) {
        instance.adsBannerRowFactory = adsBannerRowFactory;
    }

    /**
     * DataManager and AppPreferencesHelper are separate fields, set by different setters and taken
     * from different Providers.
     */
    public static void injectDataManager(MorePageFragment instance, DataManager dataManager) {
        instance.dataManager = dataManager;
    }

    public static void injectAppPreferencesHelper(MorePageFragment instance, AppPreferencesHelper appPreferencesHelper) {
        instance.appPreferencesHelper = appPreferencesHelper;
    }

    public static void injectMorePageAnalyticsLogger(MorePageFragment instance, MorePageAnalyticsLogger morePageAnalyticsLogger) {
        instance.morePageAnalyticsLogger = morePageAnalyticsLogger;
    }

    public static void injectAnalyticsLogger(MorePageFragment instance, AnalyticsLogger analyticsLogger) {
        instance.analyticsLogger = analyticsLogger;
    }

    public static void injectAppVariants(MorePageFragment instance, AppVariants appVariants) {
        instance.appVariants = appVariants;
    }

    public static void injectEventsAnalyticsLogger(MorePageFragment instance, EventsAnalyticsLogger eventsAnalyticsLogger) {
        instance.eventsAnalyticsLogger = eventsAnalyticsLogger;
    }

    public static void injectLanguageHelper(MorePageFragment instance, LanguageHelper languageHelper) {
        instance.languageHelper = languageHelper;
    }
}

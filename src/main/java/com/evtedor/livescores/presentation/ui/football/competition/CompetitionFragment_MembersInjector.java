/*
 * Fills the dependency fields of a CompetitionFragment through Dagger's MembersInjector contract.
 * The constructor stores twelve providers, one per field. injectMembers asks each provider for a
 * value and passes it to the matching static inject method, which writes it straight into the
 * fragment's field. The static methods can also be called on their own to set a single field. The
 * injector assigns the fields directly, so none of them can be private in the fragment.
 */
package com.evtedor.livescores.presentation.ui.football.competition;

import com.evtedor.android.navigation.FragmentNavigator;
import com.evtedor.components.analytics.ExceptionLogger;
import com.evtedor.framework.analytics.AnalyticsLoggersMediator;
import com.evtedor.framework.analytics.adjust.AdjustSender;
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger;
import com.evtedor.livescores.application.TitleCaseHeaderProvider;
import com.evtedor.livescores.domain.dto.competition.PaperCompetitionDto;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager;
import com.evtedor.livescores.presentation.ui.shared.FragmentFactory;
import com.evtedor.livescores.presentation.ui.shared.PagerAdapterFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import java.util.List;
import java.util.Set;

/**
 * The only state is the twelve final providers. injectMembers reads them but never changes them,
 * so one injector can serve any number of fragments.
 */
public final class CompetitionFragment_MembersInjector implements MembersInjector<CompetitionFragment> {
    private final Provider<ExceptionLogger> mExceptionLoggerProvider;
    /**
     * This provides the ordered list of page factories for PaperCompetitionDto. The simple name
     * FragmentFactory here means the generic type from the shared package, not the type held by
     * fragmentFactoryProvider.
     */
    private final Provider<List<FragmentFactory<PaperCompetitionDto>>> fragmentFactoriesProvider;
    /**
     * This has the same element type as the list above but is held as a Set. The Set type
     * collapses duplicates and promises no order.
     */
    private final Provider<Set<FragmentFactory<PaperCompetitionDto>>> ignoredFactoriesProvider;
    private final Provider<PagerAdapterFactory> pagerAdapterFactoryProvider;
    private final Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider;
    private final Provider<TitleCaseHeaderProvider> titleCaseHeaderProvider;
    private final Provider<AdjustSender> adjustSenderProvider;
    private final Provider<GeoRestrictedFeaturesManager> geoRestrictedFeaturesManagerProvider;
    private final Provider<AnalyticsLoggersMediator> analyticsLoggersMediatorProvider;
    /**
     * The name is fully qualified because the simple name FragmentFactory already refers to the
     * imported generic shared type. This one is the non-generic type in the ui package.
     */
    private final Provider<com.evtedor.livescores.presentation.ui.FragmentFactory> fragmentFactoryProvider;
    private final Provider<FragmentNavigator> fragmentNavigatorProvider;
    private final Provider<LanguageHelper> languageHelperProvider;

    /**
     * The constructor stores the providers without calling get(), so no dependency is built until
     * injectMembers runs. Nothing here checks for null. A null provider only fails later, with a
     * NullPointerException when injectMembers calls it.
     */
    public CompetitionFragment_MembersInjector(Provider<ExceptionLogger> mExceptionLoggerProvider,
                                               Provider<List<FragmentFactory<PaperCompetitionDto>>> fragmentFactoriesProvider,
                                               Provider<Set<FragmentFactory<PaperCompetitionDto>>> ignoredFactoriesProvider,
                                               Provider<PagerAdapterFactory> pagerAdapterFactoryProvider,
                                               Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider,
                                               Provider<TitleCaseHeaderProvider> titleCaseHeaderProvider,
                                               Provider<AdjustSender> adjustSenderProvider,
                                               Provider<GeoRestrictedFeaturesManager> geoRestrictedFeaturesManagerProvider,
                                               Provider<AnalyticsLoggersMediator> analyticsLoggersMediatorProvider,
                                               Provider<com.evtedor.livescores.presentation.ui.FragmentFactory> fragmentFactoryProvider,
                                               Provider<FragmentNavigator> fragmentNavigatorProvider,
                                               Provider<LanguageHelper> languageHelperProvider) {
        this.mExceptionLoggerProvider = mExceptionLoggerProvider;
        this.fragmentFactoriesProvider = fragmentFactoriesProvider;
        this.ignoredFactoriesProvider = ignoredFactoriesProvider;
        this.pagerAdapterFactoryProvider = pagerAdapterFactoryProvider;
        this.eventsAnalyticsLoggerProvider = eventsAnalyticsLoggerProvider;
        this.titleCaseHeaderProvider = titleCaseHeaderProvider;
        this.adjustSenderProvider = adjustSenderProvider;
        this.geoRestrictedFeaturesManagerProvider = geoRestrictedFeaturesManagerProvider;
        this.analyticsLoggersMediatorProvider = analyticsLoggersMediatorProvider;
        this.fragmentFactoryProvider = fragmentFactoryProvider;
        this.fragmentNavigatorProvider = fragmentNavigatorProvider;
        this.languageHelperProvider = languageHelperProvider;
    }

    /**
     * Calls get() on every provider once per fragment, in field-declaration order, and assigns
     * each result. If one provider throws, every field after it stays unset. Whether two fragments
     * receive the same instance depends on each provider's binding, not on this class.
     */
    @Override
    public void injectMembers(CompetitionFragment instance) {
        injectMExceptionLogger(instance, mExceptionLoggerProvider.get());
        injectFragmentFactories(instance, fragmentFactoriesProvider.get());
        injectIgnoredFactories(instance, ignoredFactoriesProvider.get());
        injectPagerAdapterFactory(instance, pagerAdapterFactoryProvider.get());
        injectEventsAnalyticsLogger(instance, eventsAnalyticsLoggerProvider.get());
        injectTitleCaseHeaderProvider(instance, titleCaseHeaderProvider.get());
        injectAdjustSender(instance, adjustSenderProvider.get());
        injectGeoRestrictedFeaturesManager(instance, geoRestrictedFeaturesManagerProvider.get());
        injectAnalyticsLoggersMediator(instance, analyticsLoggersMediatorProvider.get());
        injectFragmentFactory(instance, fragmentFactoryProvider.get());
        injectFragmentNavigator(instance, fragmentNavigatorProvider.get());
        injectLanguageHelper(instance, languageHelperProvider.get());
    }

    /**
     * This is a plain field write with no null check, so passing null leaves the fragment holding
     * null. The same holds for every static inject method below.
     */
    public static void injectMExceptionLogger(CompetitionFragment instance, ExceptionLogger mExceptionLogger) {
        instance.mExceptionLogger = mExceptionLogger;
    }

    /**
     * The list reference is stored as given. No copy is made, so the fragment shares the very list
     * object the caller passed.
     */
    public static void injectFragmentFactories(CompetitionFragment instance,
                                               List<FragmentFactory<PaperCompetitionDto>> fragmentFactories) {
        instance.fragmentFactories = fragmentFactories;
    }

    public static void injectIgnoredFactories(CompetitionFragment instance,
                                              Set<FragmentFactory<PaperCompetitionDto>> ignoredFactories) {
        instance.ignoredFactories = ignoredFactories;
    }

    public static void injectPagerAdapterFactory(CompetitionFragment instance, PagerAdapterFactory pagerAdapterFactory) {
        instance.pagerAdapterFactory = pagerAdapterFactory;
    }

    public static void injectEventsAnalyticsLogger(CompetitionFragment instance, EventsAnalyticsLogger eventsAnalyticsLogger) {
        instance.eventsAnalyticsLogger = eventsAnalyticsLogger;
    }

    public static void injectTitleCaseHeaderProvider(CompetitionFragment instance, TitleCaseHeaderProvider titleCaseHeaderProvider) {
        instance.titleCaseHeaderProvider = titleCaseHeaderProvider;
    }

    public static void injectAdjustSender(CompetitionFragment instance, AdjustSender adjustSender) {
        instance.adjustSender = adjustSender;
    }

    public static void injectGeoRestrictedFeaturesManager(CompetitionFragment instance, GeoRestrictedFeaturesManager geoRestrictedFeaturesManager) {
        instance.geoRestrictedFeaturesManager = geoRestrictedFeaturesManager;
    }

    public static void injectAnalyticsLoggersMediator(CompetitionFragment instance, AnalyticsLoggersMediator analyticsLoggersMediator) {
        instance.analyticsLoggersMediator = analyticsLoggersMediator;
    }

    /**
     * This takes the non-generic ui FragmentFactory. It is a different type from the elements of
     * the List and Set set through injectFragmentFactories and injectIgnoredFactories.
     */
    public static void injectFragmentFactory(CompetitionFragment instance,
                                             com.evtedor.livescores.presentation.ui.FragmentFactory fragmentFactory) {
        instance.fragmentFactory = fragmentFactory;
    }

    public static void injectFragmentNavigator(CompetitionFragment instance, FragmentNavigator fragmentNavigator) {
        instance.fragmentNavigator = fragmentNavigator;
    }

    /**
     * This is the last field written by injectMembers. It is set only when every earlier provider
     * returned without throwing.
     */
    public static void injectLanguageHelper(CompetitionFragment instance, LanguageHelper languageHelper) {
        instance.languageHelper = languageHelper;
    }
}

/*
 * Fills the six injected fields of an existing RankingListFragment from javax.inject providers.
 * The providers are passed in once through the constructor or create and kept in final fields.
 * Each injectMembers call then asks every provider for a value with get() and passes it to the
 * matching static setter, which writes the fragment field directly. The static setters can also be
 * called on their own to set one field without an injector. The six providers are the only state,
 * so one injector can serve any number of fragments.
 */
package com.evtedor.livescores.presentation.ui.ranking;

import com.evtedor.android.navigation.FragmentNavigator;
import com.evtedor.framework.analytics.ranking.RankingAnalyticsLoggerFacade;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.FragmentFactory;
import com.evtedor.livescores.presentation.ui.explore.BackBehaviourProvider;
import com.evtedor.livescores.presentation.ui.ranking.adapter.RankingListAdapterFactory;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RankingListFragment_MembersInjector implements MembersInjector<RankingListFragment> {
  /**
   * Providers are stored rather than values, so each injectMembers call fetches a new get()
   * result; whether that is a new object or a shared one depends on the binding behind the
   * provider.
   */
  private final Provider<LanguageHelper> languageHelperProvider;

  private final Provider<FragmentFactory> fragmentFactoryProvider;

  private final Provider<RankingListAdapterFactory> adapterFactoryProvider;

  private final Provider<BackBehaviourProvider> backBehaviourProviderProvider;

  private final Provider<FragmentNavigator> fragmentNavigatorProvider;

  private final Provider<RankingAnalyticsLoggerFacade> rankingAnalyticsLoggerProvider;

  /**
   * Arguments are kept in the same order as the fields. No argument is checked for null, so a null
   * provider only fails later, with a NullPointerException when injectMembers calls get() on it.
   */
  public RankingListFragment_MembersInjector(
      Provider<LanguageHelper> languageHelperProvider,
      Provider<FragmentFactory> fragmentFactoryProvider,
      Provider<RankingListAdapterFactory> adapterFactoryProvider,
      Provider<BackBehaviourProvider> backBehaviourProviderProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<RankingAnalyticsLoggerFacade> rankingAnalyticsLoggerProvider) {
    this.languageHelperProvider = languageHelperProvider;
    this.fragmentFactoryProvider = fragmentFactoryProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
    this.backBehaviourProviderProvider = backBehaviourProviderProvider;
    this.fragmentNavigatorProvider = fragmentNavigatorProvider;
    this.rankingAnalyticsLoggerProvider = rankingAnalyticsLoggerProvider;
  }

  /**
   * Forwards its six providers to the constructor in the same order. Each parameter has a distinct
   * type, so passing them in the wrong order fails to compile rather than wiring the wrong field.
   */
  public static MembersInjector<RankingListFragment> create(
      Provider<LanguageHelper> languageHelperProvider,
      Provider<FragmentFactory> fragmentFactoryProvider,
      Provider<RankingListAdapterFactory> adapterFactoryProvider,
      Provider<BackBehaviourProvider> backBehaviourProviderProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<RankingAnalyticsLoggerFacade> rankingAnalyticsLoggerProvider) {
    return new RankingListFragment_MembersInjector(languageHelperProvider, fragmentFactoryProvider,
        adapterFactoryProvider, backBehaviourProviderProvider, fragmentNavigatorProvider,
        rankingAnalyticsLoggerProvider);
  }

  @Override
  public void injectMembers(RankingListFragment instance) {
    // Fields are set in this fixed order, language helper first and analytics logger last. If a
    // get() throws, the fields set before it keep their new values and the rest keep their old
    // ones.
    injectLanguageHelper(instance, languageHelperProvider.get());
    injectFragmentFactory(instance, fragmentFactoryProvider.get());
    injectAdapterFactory(instance, adapterFactoryProvider.get());
    injectBackBehaviourProvider(instance, backBehaviourProviderProvider.get());
    injectFragmentNavigator(instance, fragmentNavigatorProvider.get());
    injectRankingAnalyticsLogger(instance, rankingAnalyticsLoggerProvider.get());
  }

  /**
   * Writes straight to the fragment's field, so that field must be visible within the package; a
   * null argument is stored unchanged.
   */
  public static void injectBackBehaviourProvider(RankingListFragment instance,
      BackBehaviourProvider backBehaviourProvider) {
    instance.backBehaviourProvider = backBehaviourProvider;
  }

  public static void injectAdapterFactory(RankingListFragment instance,
      RankingListAdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void injectRankingAnalyticsLogger(RankingListFragment instance,
      RankingAnalyticsLoggerFacade rankingAnalyticsLogger) {
    instance.rankingAnalyticsLogger = rankingAnalyticsLogger;
  }

  public static void injectFragmentFactory(RankingListFragment instance,
      FragmentFactory fragmentFactory) {
    instance.fragmentFactory = fragmentFactory;
  }

  public static void injectFragmentNavigator(RankingListFragment instance,
      FragmentNavigator fragmentNavigator) {
    instance.fragmentNavigator = fragmentNavigator;
  }

  public static void injectLanguageHelper(RankingListFragment instance,
      LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }
}

/*
 * Fills the six dependency fields of a StandingsListFragment from Provider instances held by one
 * injector object. The providers are fixed when the injector is built, either directly or through
 * create. injectMembers then pulls one value from each provider and hands it to the matching
 * static setter, which writes straight into the fragment's field. The static setters can also be
 * called on their own to set a single field without a full injector. Nothing is checked or cached
 * here: each injectMembers call asks every provider again, and the fragment fields must be visible
 * from this package for the assignments to compile.
 */
package com.evtedor.livescores.presentation.ui.formula1.standings;

import com.evtedor.android.navigation.FragmentNavigator;
import com.evtedor.framework.analytics.formula1.standings.StandingsAnalyticsLoggerFacade;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.FragmentFactory;
import com.evtedor.livescores.presentation.ui.explore.BackBehaviourProvider;
import com.evtedor.livescores.presentation.ui.formula1.standings.adapter.StandingsListAdapterFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one Provider per injected field; the references are final, so one injector can serve any
 * number of fragments.
 */
public final class StandingsListFragment_MembersInjector implements MembersInjector<StandingsListFragment> {
  private final Provider<FragmentFactory> fragmentFactoryProvider;

  private final Provider<FragmentNavigator> fragmentNavigatorProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  private final Provider<StandingsListAdapterFactory> adapterFactoryProvider;

  private final Provider<BackBehaviourProvider> backBehaviourProvider;

  private final Provider<StandingsAnalyticsLoggerFacade> standingsAnalyticsLoggerFacadeProvider;

  public StandingsListFragment_MembersInjector(
      Provider<FragmentFactory> fragmentFactoryProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<StandingsListAdapterFactory> adapterFactoryProvider,
      Provider<BackBehaviourProvider> backBehaviourProvider,
      Provider<StandingsAnalyticsLoggerFacade> standingsAnalyticsLoggerFacadeProvider) {
    this.fragmentFactoryProvider = fragmentFactoryProvider;
    this.fragmentNavigatorProvider = fragmentNavigatorProvider;
    this.languageHelperProvider = languageHelperProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
    this.backBehaviourProvider = backBehaviourProvider;
    this.standingsAnalyticsLoggerFacadeProvider = standingsAnalyticsLoggerFacadeProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; it only forwards to it, so
   * each argument must sit in the position of the field it feeds.
   */
  public static MembersInjector<StandingsListFragment> create(
      Provider<FragmentFactory> fragmentFactoryProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<StandingsListAdapterFactory> adapterFactoryProvider,
      Provider<BackBehaviourProvider> backBehaviourProvider,
      Provider<StandingsAnalyticsLoggerFacade> standingsAnalyticsLoggerFacadeProvider) {
    return new StandingsListFragment_MembersInjector(
        fragmentFactoryProvider,
        fragmentNavigatorProvider,
        languageHelperProvider,
        adapterFactoryProvider,
        backBehaviourProvider,
        standingsAnalyticsLoggerFacadeProvider);
  }

  /**
   * Sets the fields in a fixed order: fragment factory, navigator, language helper, adapter
   * factory, back behaviour, then analytics. Each get() runs before its assignment, so if a
   * provider throws, the fields set earlier stay set and the later ones keep their old values.
   */
  @Override
  public void injectMembers(StandingsListFragment instance) {
    injectFragmentFactory(instance, fragmentFactoryProvider.get());
    injectFragmentNavigator(instance, fragmentNavigatorProvider.get());
    injectLanguageHelper(instance, languageHelperProvider.get());
    injectAdapterFactory(instance, adapterFactoryProvider.get());
    injectBackBehaviourProvider(instance, backBehaviourProvider.get());
    injectStandingsAnalyticsLoggerFacade(instance, standingsAnalyticsLoggerFacadeProvider.get());
  }

  /**
   * Plain field assignment with no null check; passing null just stores null in the fragment's
   * fragmentFactory, and the other setters below behave the same way.
   */
  public static void injectFragmentFactory(StandingsListFragment instance,
      FragmentFactory fragmentFactory) {
    instance.fragmentFactory = fragmentFactory;
  }

  public static void injectFragmentNavigator(StandingsListFragment instance,
      FragmentNavigator fragmentNavigator) {
    instance.fragmentNavigator = fragmentNavigator;
  }

  public static void injectLanguageHelper(StandingsListFragment instance,
      LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }

  public static void injectAdapterFactory(StandingsListFragment instance,
      StandingsListAdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void injectBackBehaviourProvider(StandingsListFragment instance,
      BackBehaviourProvider backBehaviourProvider) {
    instance.backBehaviourProvider = backBehaviourProvider;
  }

  public static void injectStandingsAnalyticsLoggerFacade(StandingsListFragment instance,
      StandingsAnalyticsLoggerFacade standingsAnalyticsLoggerFacade) {
    instance.standingsAnalyticsLoggerFacade = standingsAnalyticsLoggerFacade;
  }
}

/*
 * Injects three dependencies into a CotesBooteesListFragment by assigning its fields directly.
 * injectMembers pulls one value from each Provider and passes it to the matching static setter.
 * The static setters can also be called on their own to set a single field. They assign the
 * fragment's fields directly, so those fields must be visible from this package.
 */
package com.evtedor.livescores.cotes_bootees;

import com.evtedor.framework.analytics.cotes_boostees.CotesBoosteesAnalyticsLoggerFacade;
import com.evtedor.livescores.presentation.ui.explore.BackBehaviourProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link CotesBooteesListFragment}
 */
public final class CotesBooteesListFragment_MembersInjector implements MembersInjector<CotesBooteesListFragment> {
  /**
   * Providers are held rather than values, so each injectMembers call asks them again.
   */
  private final Provider<BackBehaviourProvider> backBehaviourProviderProvider;

  private final Provider<CotesBooteesListAdapterFactory> adapterFactoryProvider;

  private final Provider<CotesBoosteesAnalyticsLoggerFacade> cotesBooteesAnalyticsLoggerProvider;

  public CotesBooteesListFragment_MembersInjector(
      Provider<BackBehaviourProvider> backBehaviourProviderProvider,
      Provider<CotesBooteesListAdapterFactory> adapterFactoryProvider,
      Provider<CotesBoosteesAnalyticsLoggerFacade> cotesBooteesAnalyticsLoggerProvider) {
    this.backBehaviourProviderProvider = backBehaviourProviderProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
    this.cotesBooteesAnalyticsLoggerProvider = cotesBooteesAnalyticsLoggerProvider;
  }

  @Override
  public void injectMembers(CotesBooteesListFragment instance) {
    // Fields are set in a fixed order: back behaviour, adapter factory, then analytics logger; a
    // Provider that throws leaves the later fields unset.
    injectBackBehaviourProvider(instance, backBehaviourProviderProvider.get());
    injectAdapterFactory(instance, adapterFactoryProvider.get());
    injectCotesBooteesAnalyticsLogger(instance, cotesBooteesAnalyticsLoggerProvider.get());
  }

  public static void injectBackBehaviourProvider(CotesBooteesListFragment instance,
      BackBehaviourProvider backBehaviourProvider) {
    instance.backBehaviourProvider = backBehaviourProvider;
  }

  public static void injectAdapterFactory(CotesBooteesListFragment instance,
      CotesBooteesListAdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void injectCotesBooteesAnalyticsLogger(CotesBooteesListFragment instance,
      CotesBoosteesAnalyticsLoggerFacade cotesBooteesAnalyticsLogger) {
    instance.cotesBooteesAnalyticsLogger = cotesBooteesAnalyticsLogger;
  }
}

/*
 * Fills six fields of an IddaaBulletinFragment, all set through field access. injectMembers reads
 * each Provider once per call and hands the value to a matching static setter, in a fixed order:
 * sport filter provider, selector stream, scheduler, fragment factory, navigator, language helper.
 * The static setters are public, so one field can be set with a chosen value without going through
 * any Provider. None of the setters checks for null; whatever a Provider returns, null included,
 * is stored as is.
 */
package com.evtedor.livescores.presentation.ui.home.bulletin;

import com.evtedor.android.navigation.FragmentNavigator;
import com.evtedor.android.scheduler.Scheduler;
import com.evtedor.livescores.navigation.iddaa.IddaaSelector;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.FragmentFactory;
import com.evtedor.livescores.presentation.ui.sport.SportFilterProvider;

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class IddaaBulletinFragment_MembersInjector implements MembersInjector<IddaaBulletinFragment> {
  /**
   * The Provider for the SportFilterProvider dependency; the doubled name follows the type name
   * with "Provider" added.
   */
  private final Provider<SportFilterProvider> sportFilterProviderProvider;

  /**
   * Supplies the whole stream of IddaaSelector values as a single object, so the fragment receives
   * the Observable itself, not the selectors emitted on it.
   */
  private final Provider<Observable<IddaaSelector>> selectorObservableProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<FragmentFactory> fragmentFactoryProvider;

  private final Provider<FragmentNavigator> fragmentNavigatorProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  public IddaaBulletinFragment_MembersInjector(Provider<SportFilterProvider> sportFilterProviderProvider,
      Provider<Observable<IddaaSelector>> selectorObservableProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<FragmentFactory> fragmentFactoryProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.sportFilterProviderProvider = sportFilterProviderProvider;
    this.selectorObservableProvider = selectorObservableProvider;
    this.schedulerProvider = schedulerProvider;
    this.fragmentFactoryProvider = fragmentFactoryProvider;
    this.fragmentNavigatorProvider = fragmentNavigatorProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  @Override
  public void injectMembers(IddaaBulletinFragment instance) {
    // Order only matters if a Provider's get has side effects; each assignment is independent of
    // the others.
    injectSportFilterProvider(instance, sportFilterProviderProvider.get());
    injectSelectorObservable(instance, selectorObservableProvider.get());
    injectScheduler(instance, schedulerProvider.get());
    injectFragmentFactory(instance, fragmentFactoryProvider.get());
    injectFragmentNavigator(instance, fragmentNavigatorProvider.get());
    injectLanguageHelper(instance, languageHelperProvider.get());
  }

  public static void injectSportFilterProvider(IddaaBulletinFragment instance,
      SportFilterProvider sportFilterProvider) {
    instance.sportFilterProvider = sportFilterProvider;
  }

  public static void injectSelectorObservable(IddaaBulletinFragment instance,
      Observable<IddaaSelector> selectorObservable) {
    instance.selectorObservable = selectorObservable;
  }

  /**
   * Takes the app's own Scheduler type from the android scheduler package, not an RxJava
   * scheduler.
   */
  public static void injectScheduler(IddaaBulletinFragment instance, Scheduler scheduler) {
    instance.scheduler = scheduler;
  }

  public static void injectFragmentFactory(IddaaBulletinFragment instance,
      FragmentFactory fragmentFactory) {
    instance.fragmentFactory = fragmentFactory;
  }

  public static void injectFragmentNavigator(IddaaBulletinFragment instance,
      FragmentNavigator fragmentNavigator) {
    instance.fragmentNavigator = fragmentNavigator;
  }

  public static void injectLanguageHelper(IddaaBulletinFragment instance,
      LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }
}
